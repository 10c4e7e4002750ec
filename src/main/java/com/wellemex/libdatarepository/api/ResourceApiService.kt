/*
 * Declares the Retrofit endpoints for login, user info, resources, file download, pay orders,
 * member goods and app version checks, each as a suspend function that returns the parsed
 * response. Request fields are passed as a loose String-keyed map in the body, and the three login
 * calls return the raw response as a String. @JvmSuppressWildcards makes those Map<String, Any>
 * parameters reach Retrofit's reflection as Map<String, Object> rather than wildcard types.
 * Relative paths resolve against the Retrofit base URL. download instead takes a full URL through
 * @Url, and @Streaming keeps its body from being buffered in memory.
 */
package com.wellemex.libdatarepository.api

import com.wellemex.libdatarepository.bean.AppVersionBean
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 资源列表api接口
 *
 */
@JvmSuppressWildcards
interface ResourceApiService {


    /**
     * 手机号码动态登录
     */
    @POST("phone-user/login")
    suspend fun getPhoneLogin(@Body map: Map<String, Any>): String


    /**
     *  查询app用户信息
     */
    @GET("user/me/")
    suspend fun getUserInfo(): UserInfoBean


    /**
     *  一键登录
     */
    @POST("user/login-auth")
    suspend fun getUserLogin(@Body map: Map<String, Any>): String


    /**
     *  资源列表
     */
    @POST("res-ext/list")
    suspend fun getResourceList(@Body map: Map<String, Any>): List<ResExtBean>

    /**
     *  资源ID查询
     */
    @POST("res-ext/listid")
    suspend fun getResourceIDDetail(@Body map: Map<String, Any>): List<ResExtBean>

    /**
     *  获取指定id的资源
     */
    @GET("res-ext/{id}")
    suspend fun getResourceDetail(@Path("id") id: String): ResExtBean

    /**
     *  收藏或取消收藏资源
     */
    @POST("res/{resId}/{starType}/")
    suspend fun setResourceCollect(@Path("resId") id: String, @Path("starType") type: Int): ResExtBean

    /**
     *  获取需要下载的文件资源
     */
    @Streaming
    @GET
    suspend fun download(@Url uri: String): ResponseBody


    /**
     * Creates a payment order from the fields in the body map and returns the server's OrderBean
     * for it.
     */
    @POST("order/")
    suspend fun addPayOrder(@Body map: Map<String, Any>): OrderBean

    /**
     *  获取首充超值连包
     */
    @GET("member-level/listid")
    suspend fun getPreferentialGoods(): List<GoodsBean>


    /**
     *  获取app更新信息
     */
    @POST("app-v/check")
    suspend fun getAppVersion(@Body map: Map<String, Any>): AppVersionBean


    /**
     *  一键登录
     */
    @POST("user/accountlogin")
    suspend fun oneClickLogin(@Body map: Map<String, Any>): String

    /**
     *  查询会员等级
     */
    @GET("member-level/list")
    suspend fun memberLevel(): List<GoodsBean>
}
