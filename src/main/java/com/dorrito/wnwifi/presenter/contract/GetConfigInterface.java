/*
 * View contract that RequestConfigPresenter calls with the fetched control config on success.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.ControlConfigBean;

public interface GetConfigInterface extends BaseView {

    void onConfigGet(ControlConfigBean entity);
}
