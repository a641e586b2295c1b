/*
 * Requests the button list for the fixed channel key and the current app version, and forwards the
 * ButtonBean to the home view on success. Errors are ignored.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.ButtonBean;
import com.dorrito.wnwifi.presenter.contract.HomeFragmentInterface;
import com.dorrito.wnwifi.util.AppUtils;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentInterface> {

    public HomeFragmentPresenter(HomeFragmentInterface baseView) {
        super(baseView);
    }

    public void getButton() {
        // Sent as an int. ButtonPresenter sends the same value converted to a string.
        int version = AppUtils.getVersion(App.getContext());
        addDisposable(apiServer.getButtonList("wnwifi_tencent", version), new BaseObserver(baseView){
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
