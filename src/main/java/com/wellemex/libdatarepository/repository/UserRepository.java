/*
 * Singleton that turns screen-level calls for login, accounts, version checks, resource lists,
 * orders and favourites into requests on userApiService. Each method either sends the caller's map
 * through getNetMap first or hands its arguments straight to the service. It then binds the
 * returned AndroidObservable to the given LifecycleOwner with with(owner). userApiService and
 * getNetMap come from BaseRepository, so how each request body is built depends on that class.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户相关Repository
 */
public class UserRepository extends BaseRepository {

    /**
     * volatile lets any thread see the fully built instance once another thread has published it
     * through the double-checked lock below.
     */
    private static volatile UserRepository singleton = null;
    private UserRepository() {

    }

    /**
     * 单例仓库
     * @return UserRepository
     */
    public static UserRepository getInstance(){
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (null==singleton){
            synchronized (UserRepository.class){
                if (null==singleton){
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * 登录
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner owner,Map<String, Object> map){
        // The caller's map goes through getNetMap, and the result, not the original map, becomes
        // the request body.
        Map<String, Object> netMap = getNetMap(map);
        // Every method here returns the observable after with(owner), so callers always receive
        // one already bound to owner.
        return userApiService.getUserLogin(netMap).with(owner);
    }
    /**
     * 检测版本更新
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner owner,String appId, String currentV, String channel){
        //业务层需要的参数
        Map<String, Object> map = new HashMap<>();
        // Only these three keys are set here. A null argument is stored as a null value, because
        // HashMap allows null values.
        map.put("appId", appId);
        map.put("currentV", currentV);
        map.put("channel", channel);

        Map<String, Object> netMap = getNetMap(map);
        return userApiService.getAppVersion(netMap).with(owner);
    }
    /**
     * 动态乐谱列表
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner owner,Map<String, Object> map){
        // This map is sent as given, without getNetMap. The same holds for the detail, subclass,
        // random-list, user-info, code, member and favourite calls below.
        return userApiService.getResExtList(map).with(owner);
    }
    /**
     * 动态乐谱详情
     */
    public AndroidObservable<ResExtBean> getResExtDetail(LifecycleOwner owner, String id){
        // The id goes into the URL path rather than a body, so there is no map to pass through
        // getNetMap.
        return userApiService.getResExtDetail(id).with(owner);
    }
    /**
     * 动态乐谱列表
     */
    public AndroidObservable<List<ResExtBean>> getResExtSubclassList(LifecycleOwner owner,Map<String, Object> map){
        return userApiService.getResExtSubclassList(map).with(owner);
    }
    /**
     * 动态乐谱列表
     */
    public AndroidObservable<List<ResExtBean>> getRandomResExtList(LifecycleOwner owner,Map<String, Object> map){
        return userApiService.getRandomResExtList(map).with(owner);
    }
    /**
     * 用戶反饋
     */
    public AndroidObservable<Object> getFeedback(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.getFeedback(netMap).with(owner);
    }
    /**
     * 注册
     */
    public AndroidObservable<Object> register(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.register(netMap).with(owner);
    }
    /**
     * 获取用户信息
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner owner){
        return userApiService.getUserInfo().with(owner);
    }
    /**
     * 快捷登录
     */
    public AndroidObservable<String> getPhoneLogin(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.getPhoneLogin(netMap).with(owner);
    }
    /**
     * 获取验证码
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner owner,String phone){
        // The phone number becomes a path segment of the request URL.
        return userApiService.getVCode(phone).with(owner);
    }
    /**
     * 找回密码
     */
    public AndroidObservable<Object> findAccountBySms(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.findAccountBySms(netMap).with(owner);
    }
    /**
     * 注销账号
     */
    public AndroidObservable<Object> logoff(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.logoff(netMap).with(owner);
    }
    /**
     * 获取会员列表
     */
    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner owner){
        return userApiService.memberLevel().with(owner);
    }
    /**
     * 创建支付订单
     */
    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.addPayOrder(netMap).with(owner);
    }
    /**
     * 绑定手机号
     */
    public AndroidObservable<Object> bindPhone(LifecycleOwner owner,Map<String, Object> map){
        Map<String, Object> netMap = getNetMap(map);
        return userApiService.bindPhone(netMap).with(owner);
    }
    /**
     * 收藏
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner owner, String resId, int starType){
        // Both arguments become path segments, and starType is written as its decimal number; for
        // example, resId "7" with starType 1 gives res/7/1/.
        return userApiService.collectionRes(resId,starType).with(owner);
    }

}
