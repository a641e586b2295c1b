/*
 * Checks for an app update with the current version and hands the CheckAppUpdateBean to the
 * settings view. It sends the same request as MainActivityPresenter.setUpdate.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.presenter.contract.SettingsInterface;
import com.dorrito.wnwifi.util.AppUtils;

public class SettingsPresenter extends BasePresenter<SettingsInterface> {

    public SettingsPresenter(SettingsInterface baseView) {
        super(baseView);
    }

    public void setUpdate() {
        int version = AppUtils.getVersion(App.getContext());
        addDisposable(apiServer.checkAppUpdate(version), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                CheckAppUpdateBean data = (CheckAppUpdateBean) baseEntity.getData();
                baseView.getUpdate(data);
            }

            // Errors are swallowed, so after a failure getUpdate is simply never called.
            @Override
            public void onError(String msg) {
            }
        });
    }
}
