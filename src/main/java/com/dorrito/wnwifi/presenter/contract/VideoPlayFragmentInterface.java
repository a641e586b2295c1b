/*
 * View contract receiving video lists. VideoPlayFragmentPresenter delivers both the regular list
 * and the push list through this one callback.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.VideoPlayListBean;

public interface VideoPlayFragmentInterface extends BaseView {
    void OnGetVideoPlayList(VideoPlayListBean entity);
}
