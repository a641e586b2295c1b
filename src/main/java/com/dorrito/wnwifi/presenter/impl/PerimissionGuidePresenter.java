/*
 * Presenter that only stores its view through BasePresenter's constructor and issues no requests.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.PerimissionGuideInterface;

public class PerimissionGuidePresenter extends BasePresenter<PerimissionGuideInterface> {

    public PerimissionGuidePresenter(PerimissionGuideInterface baseView) {
        super(baseView);
    }
}
