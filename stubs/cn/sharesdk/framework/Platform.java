// Stand-in for ShareSDK's Platform (MobTech, not served here): sign-in never succeeds, so no account is ever held.
package cn.sharesdk.framework;

public abstract class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(
                    ShareSDK.initialized ? "sign-in is not available" : "ShareSDK is not initialized"));
        }
    }

    public void removeAccount(boolean removeCookie) {
    }
}
