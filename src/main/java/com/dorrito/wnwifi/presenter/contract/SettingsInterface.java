/*
 * View contract that SettingsPresenter calls with the update-check result on success.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;

public interface SettingsInterface extends BaseView {
    void getUpdate(CheckAppUpdateBean bean);
}
