package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Paths are relative to the Retrofit base URL, and trailing slashes such as "feedback/" and
 * "user/me/" are sent exactly as written. Map parameters become the JSON body unchanged.
 */
public interface UserApiService {
    /**
     * 登录
     *
     * @param map map
     */
    @POST("user/login-auth")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> map);


    /**
     * 检测版本更新
     * @param map map
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> map);
    /**
     * 动态乐谱列表
     * @param map map
     */
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> map);
    /**
     * 动态乐谱详情
     * @param id id
     */
    @GET("res-ext/{id}")
    AndroidObservable<ResExtBean> getResExtDetail(@Path("id") String id);
    /**
     * 动态乐谱列表
     * @param map map
     */
    @POST("res-ext/listid")
    AndroidObservable<List<ResExtBean>> getResExtSubclassList(@Body Map<String, Object> map);
    /**
     * 动态乐谱列表
     * @param map map
     */
    @POST("res-ext/random/list")
    AndroidObservable<List<ResExtBean>> getRandomResExtList(@Body Map<String, Object> map);
    /**
     * 用戶反饋
     * @param map map
     */
    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> map);
    /**
     * 注册
     * @param map map
     */
    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> map);
    /**
     * 获取用户信息
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();
    /**
     * 快捷登录
     * @param map map
     */
    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> map);
    /**
     * 获取验证码
     * @param phone phone
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);
    /**
     * 找回密码
     * @param map map
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String, Object> map);
    /**
     * 注销账号
     * @param map map
     */
    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> map);
    /**
     * 获取会员列表
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();
    /**
     * 创建支付订单
     * @param map map
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> map);
    /**
     * 绑定手机号
     * @param map map
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> map);
    /**
     * 收藏
     * @param resId resId
     * @param starType starType
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId,@Path("starType")  int starType);

}
