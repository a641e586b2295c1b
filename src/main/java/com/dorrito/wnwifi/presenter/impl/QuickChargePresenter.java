/*
 * Presenter with only a constructor that passes the view to BasePresenter.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.QuickChargeInterface;

public class QuickChargePresenter extends BasePresenter<QuickChargeInterface> {

    public QuickChargePresenter(QuickChargeInterface baseView) {
        super(baseView);
    }
}
