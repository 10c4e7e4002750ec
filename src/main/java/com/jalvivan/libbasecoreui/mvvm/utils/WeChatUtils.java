/*
 * Chains WeChat sign-in in two stages. weChatLogin asks ShareSDK's WeChat platform for the user's
 * profile; on completion it posts a WeChatLoginEvent with the avatar URL and hands the unionid to
 * login. login sends that id to the server, stores the returned token, fetches the user info,
 * keeps it in memory and locally, and finally posts LOGIN_SUCCESS on EventBus.
 */
package com.jalvivan.libbasecoreui.mvvm.utils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_data.entity.eventbus.WeChatLoginEvent;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录：ShareSDK授权取得微信用户，再以type "3"和unionid登录
 */
public class WeChatUtils {

    public static void weChatLogin(FragmentActivity activity) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // The avatar event is posted before the server login starts, so it goes out even
                // when that login later fails.
                EventBus.getDefault().post(new WeChatLoginEvent((String) res.get("headimgurl")));
                login(activity, (String) res.get("unionid"));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("微信登录失败");
            }
        });
        // showUser(null) starts the request. Its outcome arrives only through the listener set
        // above, and a failure just shows a toast.
        platform.showUser(null);
    }

    private static void login(FragmentActivity activity, String unionInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "3");
        map.put("unionInfo", unionInfo);
        UserRepository repository = RepositoryManager.getInstance().getUserRepository();
        repository.getUserLogin(activity, map).subscribe(new ProgressObserver<String>(activity, true) {
            @Override
            public void _onNext(String token) {
                // The token is stored first, and only after a successful login, so it is already
                // in UserInfoUtils when getUserInfo is issued.
                UserInfoUtils.getInstance().setToken(token);
                repository.getUserInfo(activity).subscribe(new ProgressObserver<UserInfoBean>(activity, false) {
                    @Override
                    public void _onNext(UserInfoBean userInfo) {
                        UserInfoUtils.getInstance().setUserInfo(userInfo);
                        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
                        // LOGIN_SUCCESS goes out last, so its subscribers already find the new
                        // user in UserInfoUtils and in local storage.
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                    }
                });
            }
        });
    }
}
