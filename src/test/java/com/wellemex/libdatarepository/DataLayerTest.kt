/*
 * Robolectric tests call two repository singletons against a shared local test server:
 * UserRepository, which answers through AndroidObservable callbacks, and HomeNewRepository, which
 * uses suspend functions. They check paging, sorting, login, account, ordering, version and
 * download answers. The token held by UserInfoUtils is shared state: it is cleared before each
 * test, and tests set it from login results so that calls through either repository then act as
 * that user. The helper await turns a callback into a value by pumping the main looper, and code
 * turns a failing call into its HTTP status. The server also reports the SMS codes and feedback it
 * received, which tests read back.
 */
package com.wellemex.libdatarepository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.jalvivan.lib_net.observer.AndroidObservable
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.bean.GoodsListBean
import com.wellemex.libdatarepository.bean.WxSignBean
import com.wellemex.libdatarepository.repository.HomeNewRepository
import com.wellemex.libdatarepository.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val server = TestBackend.server
    /**
     * Read through getters, so every use goes to whatever instance the singleton holds at that
     * moment.
     */
    private val ur get() = UserRepository.getInstance()
    private val hnr get() = HomeNewRepository.instance
    private val user get() = UserInfoUtils.getInstance()
    /**
     * Its registry is never moved past its initial state; the owner is passed to every
     * UserRepository call.
     */
    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Each test starts without a token, so the 401 checks do not depend on which test ran first.
     */
    @Before
    fun noToken() = user.setToken("")

    /** Waits for the answer that AndroidObservable delivers on the main looper. */
    private fun <T> AndroidObservable<T>.await(): T {
        var value: T? = null
        var error: Throwable? = null
        var done = false
        // Either callback sets done, so success and failure both end the wait.
        subscribe({ value = it; done = true }, { error = it; done = true })
        val end = System.currentTimeMillis() + 5000
        // Sleeps 20 ms before each drain so the answer can be posted, and gives up after 5000 ms.
        while (!done && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        // The callback's error is rethrown as is, so an HttpException reaches code() with its
        // status.
        error?.let { throw it }
        assertTrue("no answer", done)
        return value as T
    }

    /**
     * Gives 0 when the block completes and the HTTP status when it throws HttpException; any other
     * exception escapes and fails the test. For example, an unknown id yields 404.
     */
    private fun code(block: suspend () -> Unit): Int = try { runBlocking { block() }; 0 } catch (e: HttpException) { e.code() }

    /**
     * Paged query body: page num of size items of the given type, newest add_time first.
     */
    private fun page(type: Any, num: Int, size: Int) =
        mapOf("order" to "desc", "pageNum" to num, "pageSize" to size, "param" to mapOf("type" to type), "sort" to "add_time")

    /**
     * Guest login body: type "2" with the device string as both unionInfo and unionId.
     */
    private fun guest(device: String) = mapOf<String, Any>("appId" to "YOUR_APP_ID", "type" to "2", "unionInfo" to device, "unionId" to device)

    /**
     * Waits for the code request to finish, then asks the server which code it issued, so no real
     * SMS is needed.
     */
    private fun smsCode(phone: String): String = ur.getVCode(owner, phone).await().let { server.smsCode(phone) }

    @Test
    fun resourceListByTypePagingAndName() {
        // The query sends the number 684, but the items' type comes back as the string "684".
        assertEquals(listOf("684"), ur.getResExtList(owner, mapOf("pageNum" to 1, "pageSize" to 1, "param" to mapOf("type" to 684))).await().map { it.type })
        val first = ur.getResExtList(owner, page(683, 1, 6)).await()
        val second = ur.getResExtList(owner, page(683, 2, 6)).await()
        assertEquals(6, first.size)
        // Page 2 must be non-empty and share no id with page 1, so the server pages rather than
        // repeats.
        assertTrue(second.isNotEmpty() && second.none { s -> first.any { it.id == s.id } })
        assertEquals(first.map { it.createTime }.sortedDescending(), first.map { it.createTime })
        // Page 9 of size 6 would start at item 49; an empty answer means type 683 holds at most 48
        // items here.
        assertTrue(ur.getResExtList(owner, page(683, 9, 6)).await().isEmpty())
        assertEquals(ur.getResExtList(owner, page(682, 1, 6)).await().map { it.id }, ur.getResExtList(owner, page(682, 0, 6)).await().map { it.id })
        runBlocking {
            val tab = hnr.getResourceList(mapOf("pageNum" to 1, "pageSize" to 8, "param" to mapOf("type" to "2930")))
            assertTrue(tab.size == 8 && tab.all { it.type == "2930" })
            // No paging keys are sent; every match must contain the name and carry a cover URL on
            // the test server.
            val found = hnr.getResourceList(mapOf("param" to mapOf("type" to 1008611, "nameLike" to "茉莉花")))
            assertTrue(found.isNotEmpty() && found.all { "茉莉花" in it.name && it.coverImgUrl.startsWith(server.baseUrl()) })
        }
    }

    @Test
    fun childrenRandomAndDetail() {
        val collection = ur.getResExtList(owner, page(683, 1, 1)).await()[0]
        val sheet = mapOf("pageNum" to 1, "pageSize" to 16, "param" to mapOf("order" to "desc", "sort" to "add_time", "parentId" to collection.id))
        // Unlike page(), order and sort sit inside param here, and 16 children under the parent
        // are expected.
        val pages = ur.getResExtSubclassList(owner, sheet).await()
        assertTrue(pages.size == 16 && pages.all { it.parentId == collection.id })
        val random = ur.getRandomResExtList(owner, page(685, 1, 6)).await()
        assertTrue(random.size == 6 && random.all { it.type == "685" })
        val video = ur.getResExtDetail(owner, random[0].id).await()
        assertTrue(video.name == random[0].name && video.content.startsWith(server.baseUrl()))
        runBlocking {
            assertEquals(pages.map { it.id }, hnr.getResourceIdList(sheet).map { it.id })
            assertEquals(video.name, hnr.getResourceDetail(video.id).name)
        }
        // An unknown id gives 404 on both paths: the suspend call throws directly, and the
        // observable one throws through await's rethrow.
        assertEquals(404, code { hnr.getResourceDetail("999999") })
        assertEquals(404, code { ur.getResExtDetail(owner, "999999").await() })
    }

    @Test
    fun guestAndWeChatLoginThenMe() {
        // The returned token is not installed, so the next two calls run without one and get 401
        // until user.token is set.
        val token = ur.getUserLogin(owner, guest("dev-guest")).await()
        assertEquals(401, code { ur.getUserInfo(owner).await() })
        assertEquals(401, code { hnr.getUserInfo() })
        user.token = token
        val me = ur.getUserInfo(owner).await()
        assertTrue(me.type == "2" && me.unionInfo == "dev-guest" && me.level == 0)
        runBlocking {
            user.token = hnr.getUserLogin(mapOf("param" to guest("dev-guest")))
            assertEquals(me.id, hnr.getUserInfo().id)
            // The map sum replaces type and unionInfo but keeps unionId "dev-guest", and the
            // result must still be a different user.
            user.token = hnr.getUserLogin(mapOf("param" to guest("dev-guest") + mapOf("type" to "3", "unionInfo" to "wx-7")))
            val weChat = hnr.getUserInfo()
            assertTrue(weChat.type == "3" && weChat.unionInfo == "wx-7" && weChat.id != me.id)
        }
    }

    @Test
    fun registerThenPasswordAndAccountLogin() {
        val phone = "13900000002"
        val reg = mapOf<String, Any>("account" to phone, "password" to "secret1", "type" to 0, "appId" to "YOUR_APP_ID",
            "unionId" to "dev-reg", "unionInfo" to "dev-reg", "channel" to "guzheng")
        user.token = ur.register(owner, reg).await().toString()
        val me = ur.getUserInfo(owner).await()
        assertTrue(me.type == "0" && me.account == phone)
        assertEquals(400, code { ur.register(owner, reg).await() })
        // Drops only unionInfo, keeping account, password, type 0, appId, unionId and channel for
        // password login.
        val pwd = reg - "unionInfo"
        user.token = ""
        user.token = ur.getPhoneLogin(owner, pwd).await()
        assertEquals(me.id, ur.getUserInfo(owner).await().id)
        runBlocking { assertTrue(hnr.getPhoneLogin(pwd).isNotEmpty()) }
        // The added pair replaces password, so only the password is wrong.
        assertEquals(400, code { hnr.getPhoneLogin(pwd + ("password" to "wrong1")) })
        // One-click login with type "1" sends no password; the unionId must match the one used at
        // registration, since "dev-other" gives 400.
        val again = mapOf("type" to "1", "account" to phone, "unionId" to "dev-reg")
        runBlocking { assertTrue(hnr.oneClickLogin(mapOf("param" to again)).isNotEmpty()) }
        assertEquals(400, code { hnr.oneClickLogin(mapOf("param" to again + ("unionId" to "dev-other"))) })
    }

    @Test
    fun smsCodeLoginResetBindAndLogoff() {
        val phone = "13900000003"
        val right = smsCode(phone)
        fun login(code: String) = runBlocking {
            hnr.getUserLogin(mapOf("param" to mapOf("account" to phone, "verifyCode" to code, "type" to 1, "appId" to "YOUR_APP_ID",
                "unionId" to "dev-sms", "unionInfo" to "dev-sms", "channel" to "guzheng")))
        }
        // Picks a code sure to differ from the right one: "1111" if the right code is "0000",
        // otherwise "0000".
        assertEquals(400, code { login(if (right == "0000") "1111" else "0000") })
        user.token = login(right)
        val me = ur.getUserInfo(owner).await()
        assertTrue(me.type == "1" && me.phone == phone)

        // Each SMS-guarded step requests a fresh code through smsCode rather than reusing the one
        // spent on login.
        ur.findAccountBySms(owner, mapOf("phone" to phone, "password" to "newpass", "verifyCode" to smsCode(phone), "appId" to "YOUR_APP_ID")).await()
        user.token = ur.getPhoneLogin(owner, mapOf("account" to phone, "password" to "newpass", "type" to 0, "appId" to "YOUR_APP_ID")).await()
        assertEquals(me.id, ur.getUserInfo(owner).await().id)

        user.token = ur.getUserLogin(owner, guest("dev-bind")).await()
        val bound = "13900000004"
        ur.bindPhone(owner, mapOf("phone" to bound, "verifyCode" to smsCode(bound), "appId" to "YOUR_APP_ID", "userId" to ur.getUserInfo(owner).await().id)).await()
        assertEquals(bound, ur.getUserInfo(owner).await().phone)
        // A HashMap<String, Any?> can carry the null userId; after logoff the current token gives
        // 401.
        ur.logoff(owner, hashMapOf<String, Any?>("phone" to bound, "verifyCode" to smsCode(bound), "appId" to "YOUR_APP_ID", "userId" to null)).await()
        assertEquals(401, code { ur.getUserInfo(owner).await() })
    }

    @Test
    fun memberLevelsAndAnUnpaidOrder() {
        val levels = ur.memberLevel(owner).await()
        val goods = levels[0]
        assertTrue(goods.price > 0 && goods.originalPrice > goods.price)
        runBlocking {
            assertEquals(levels.map { it.goodId }, hnr.getGoodsData().map { it.goodId })
            val first = hnr.getPreferentialGoods().map { it.goodId }
            assertTrue(first.isNotEmpty() && levels.map { it.goodId }.containsAll(first))
        }
        // recAccount selects the payment kind: the checks below expect "211" to answer as WX and
        // "210" as ALI.
        fun order(recAccount: String) = mapOf("amount" to goods.price, "channel" to "guzheng", "currencyType" to "CNY", "recAccount" to recAccount,
            "body" to "古筝-" + goods.name, "subject" to "古筝-" + goods.name,
            "goodsList" to listOf(GoodsListBean().apply { id = goods.goodId; price = goods.price }))
        assertEquals(401, code { ur.addPayOrder(owner, order("211")).await() })
        user.token = ur.getUserLogin(owner, guest("dev-vip")).await()
        val wx = ur.addPayOrder(owner, order("211")).await()
        assertEquals("WX", wx.payerType)
        // newWxSignOrder is a JSON string that must parse into WxSignBean with the package
        // "Sign=WXPay".
        assertEquals("Sign=WXPay", GsonUtils.fromJson(wx.newWxSignOrder, WxSignBean::class.java).wxPackage)
        val ali = runBlocking { hnr.addPayOrder(mapOf("param" to order("210"))) }
        assertTrue(ali.payerType == "ALI" && ali.signOrder.isNotEmpty())
        // Neither order was paid, so the user's level stays 0.
        assertEquals(0, ur.getUserInfo(owner).await().level)
    }

    @Test
    fun feedbackIsKept() {
        ur.getFeedback(owner, mapOf("content" to "希望增加更多曲谱")).await()
        assertTrue("希望增加更多曲谱" in server.feedback())
    }

    @Test
    fun versionCheckComparesCurrentVersion() {
        val old = ur.getAppVersion(owner, "YOUR_APP_ID", "1.0.0", "guzheng").await()
        assertTrue(old.needUpdate && old.version == "1.1.0")
        val now = runBlocking { hnr.getAppVersion(mapOf("param" to mapOf("appId" to "YOUR_APP_ID", "currentV" to old.version, "channel" to "guzheng"))) }
        assertFalse(now.needUpdate)
    }

    @Test
    fun collectNeedsTokenAndKnownId() {
        val res = ur.getResExtList(owner, page(682, 1, 1)).await()[0]
        assertEquals(401, code { ur.collectionRes(owner, res.id, 1).await() })
        user.token = ur.getUserLogin(owner, guest("dev-star")).await()
        ur.collectionRes(owner, res.id, 1).await()
        runBlocking { assertEquals(res.id, hnr.setResourceCollect(res.id, 2).id) }
        assertEquals(404, code { hnr.setResourceCollect("999999", 1) })
    }

    @Test
    fun downloadStreamsTheCover() {
        val res = ur.getResExtList(owner, page(683, 1, 1)).await()[0]
        val bytes = runBlocking { hnr.download(res.coverImgUrl) }.use { it.bytes() }
        // A PNG file starts with byte 0x89 followed by ASCII "PNG", so bytes 1 to 3 spell PNG.
        assertEquals("PNG", String(bytes, 1, 3))
        assertEquals(404, code { hnr.download(server.baseUrl() + "img/none") })
    }
}
