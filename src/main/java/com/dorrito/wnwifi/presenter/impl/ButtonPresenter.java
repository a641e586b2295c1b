/*
 * Fetches the button list for the fixed channel key and the current app version, and on success
 * hands the ButtonBean to the view. The request and its observer are registered through
 * addDisposable. Because onError is empty, a failed fetch leaves the view without any callback.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.ButtonBean;
import com.dorrito.wnwifi.presenter.contract.GettingButtonInterface;
import com.dorrito.wnwifi.util.AppUtils;

public class ButtonPresenter extends BasePresenter<GettingButtonInterface> {

    public ButtonPresenter(GettingButtonInterface baseView) {
        super(baseView);
    }

    public void getButton() {
        // AppUtils.getVersion returns an int, which is turned into its decimal string here, so 12
        // becomes "12". HomeFragmentPresenter passes the same value as an int.
        String versionName = String.valueOf(AppUtils.getVersion(App.getContext()));
        addDisposable(apiServer.getButtonList("wnwifi_tencent", versionName), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                ButtonBean data = (ButtonBean) baseEntity.getData();
                baseView.onButtonGet(data);
            }

            @Override
            public void onError(String msg) {
            }

        });

    }
}
