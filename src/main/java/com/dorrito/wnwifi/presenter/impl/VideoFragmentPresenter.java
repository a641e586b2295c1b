/*
 * Presenter with only a constructor that passes the view to BasePresenter.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.presenter.contract.VideoFragmentInterface;

public class VideoFragmentPresenter extends BasePresenter<VideoFragmentInterface> {

    public VideoFragmentPresenter(VideoFragmentInterface baseView) {
        super(baseView);
    }
}
