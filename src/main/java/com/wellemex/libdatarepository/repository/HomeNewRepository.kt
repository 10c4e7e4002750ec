/*
 * Gives callers one shared object for the server calls of ResourceApiService. Each suspend method
 * passes its arguments unchanged to the matching service method through resourceApiService and
 * returns its result as is. Nothing is caught, so network and parsing failures reach the caller.
 * Two methods use names that differ from their endpoints: getResourceIdList calls
 * getResourceIDDetail and getGoodsData calls memberLevel.
 */
package com.wellemex.libdatarepository.repository

import com.wellemex.libdatarepository.bean.AppVersionBean
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.ResponseBody

/**
 * The private constructor leaves instance as the only way to get a repository.
 */
class HomeNewRepository private constructor() : BaseRepository() {


    suspend fun getResourceList(map: Map<String, Any>): List<ResExtBean> {
        return resourceApiService.getResourceList(map)
    }

    suspend fun getResourceIdList(map: Map<String, Any>): List<ResExtBean> {
        return resourceApiService.getResourceIDDetail(map)
    }

    suspend fun getResourceDetail(id: String): ResExtBean {
        return resourceApiService.getResourceDetail(id)
    }


    suspend fun setResourceCollect(id: String, type: Int): ResExtBean {
        return resourceApiService.setResourceCollect(id, type)
    }


    /**
     * The url is used as a full address rather than a path, and the caller owns the streamed
     * ResponseBody and must read and close it.
     */
    suspend fun download(url: String): ResponseBody {
        return resourceApiService.download(url)
    }

    suspend fun getUserLogin(map: Map<String, Any>): String {
        return resourceApiService.getUserLogin(map)
    }
    suspend fun getPhoneLogin(map: Map<String, Any>): String {
        return resourceApiService.getPhoneLogin(map)
    }

    suspend fun getUserInfo(): UserInfoBean {
        return resourceApiService.getUserInfo()
    }


    suspend fun addPayOrder(map: Map<String, Any>): OrderBean {
        return resourceApiService.addPayOrder(map)
    }

    suspend fun getPreferentialGoods(): List<GoodsBean> {
        return resourceApiService.getPreferentialGoods()
    }


    suspend fun getAppVersion(map: Map<String, Any>): AppVersionBean {
        return resourceApiService.getAppVersion(map)
    }

    /**
     * Reads member-level/list, whereas getPreferentialGoods reads member-level/listid.
     */
    suspend fun getGoodsData(): List<GoodsBean> {
        return resourceApiService.memberLevel()
    }

    suspend fun oneClickLogin(map: Map<String, Any>): String {
        return resourceApiService.oneClickLogin(map)
    }


    companion object {
        /**
         * The SYNCHRONIZED lazy builds the repository on first access and gives every thread that
         * same object.
         */
        val instance: HomeNewRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { HomeNewRepository() })
    }
}
