/*
 * Listener for the start and the result of a Wi-Fi connection attempt, and for an animation.
 * Unlike the other contracts here, it does not extend BaseView.
 */
package com.dorrito.wnwifi.presenter.contract;

public interface WifiConnectCallback {
    //wifi连接及密码
    void onWifiConnectStart(String ssid, String password);

    //连接结果及状态码
    void onWifiConnectFinish(int status, String msgResult);

    //动画回调
    void onAnimBack();
}
