/*
 * Presenter that defines nothing beyond handing its view to BasePresenter.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.SearchActivityInterface;

public class SearchActivityPresenter extends BasePresenter<SearchActivityInterface> {

    public SearchActivityPresenter(SearchActivityInterface baseView) {
        super(baseView);
    }
}
