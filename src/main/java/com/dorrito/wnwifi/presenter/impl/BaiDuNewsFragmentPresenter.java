/*
 * Presenter that only binds its view through BasePresenter's constructor and defines no requests
 * of its own.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.BaiDuNewsFragmentInterface;

public class BaiDuNewsFragmentPresenter extends BasePresenter<BaiDuNewsFragmentInterface> {

    public BaiDuNewsFragmentPresenter(BaiDuNewsFragmentInterface baseView) {
        super(baseView);
    }
}
