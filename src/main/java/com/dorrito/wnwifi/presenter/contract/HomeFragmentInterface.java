/*
 * View contract that HomeFragmentPresenter calls with the fetched button bean on success.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.ButtonBean;

public interface HomeFragmentInterface extends BaseView {
    void onButtonGet(ButtonBean entity);
}
