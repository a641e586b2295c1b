/*
 * View contract that ButtonPresenter calls with the button list bean after a successful fetch.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.ButtonBean;

public interface GettingButtonInterface extends BaseView {

    void onButtonGet(ButtonBean entity);
}
