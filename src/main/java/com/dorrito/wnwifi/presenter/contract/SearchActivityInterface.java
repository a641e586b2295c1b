/*
 * Marker view contract with no members beyond those BaseView declares.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;

public interface SearchActivityInterface extends BaseView {
}
