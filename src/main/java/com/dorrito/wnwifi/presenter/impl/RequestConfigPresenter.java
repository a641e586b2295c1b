/*
 * Fetches the control config for the fixed channel key and passes the ControlConfigBean to the
 * view on success.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.ControlConfigBean;
import com.dorrito.wnwifi.presenter.contract.GetConfigInterface;

public class RequestConfigPresenter extends BasePresenter<GetConfigInterface> {

    public RequestConfigPresenter(GetConfigInterface baseView) {
        super(baseView);
    }

    public void requestControlConfig() {
        addDisposable(apiServer.getControlConfig("wnwifi_tencent"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                ControlConfigBean data = (ControlConfigBean) baseEntity.getData();
                baseView.onConfigGet(data);
            }

            // Failures are dropped, so the view gets no callback and should not wait on
            // onConfigGet.
            @Override
            public void onError(String msg) {
            }
        });
    }
}
