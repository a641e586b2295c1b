/*
 * Presenter with no requests; it only hands its view to BasePresenter.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.WifiManageInterface;

public class WifiManagePresenter extends BasePresenter<WifiManageInterface> {

    public WifiManagePresenter(WifiManageInterface baseView) {
        super(baseView);
    }
}
