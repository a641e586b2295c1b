/*
 * Marker view contract that declares nothing beyond what BaseView supplies.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;

public interface BaiDuNewsFragmentInterface extends BaseView {
}
