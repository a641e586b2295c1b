/*
 * Loads pages of videos for the play screen from two endpoints, a typed list and a push list. Both
 * results go to the same OnGetVideoPlayList callback, so the view cannot tell which request
 * produced a page. Errors from either request go to showError while a view is set.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.VideoPlayListBean;
import com.dorrito.wnwifi.presenter.contract.VideoPlayFragmentInterface;

public class VideoPlayFragmentPresenter extends BasePresenter<VideoPlayFragmentInterface> {

    public VideoPlayFragmentPresenter(VideoPlayFragmentInterface baseView) {
        super(baseView);
    }

    public void getVideoList(int page,int type) {
        // The constant 5 is sent with every call; only page and type vary, as chosen by the
        // caller.
        addDisposable(apiServer.getVideoList("wnwifi_tencent", page, 5, type), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel baseEntity) {
                VideoPlayListBean data = (VideoPlayListBean) baseEntity.getData();
                baseView.OnGetVideoPlayList(data);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getPushVideoList(int page) {
        // The push list takes only a page, with no type and no fixed count argument.
        addDisposable(apiServer.getPushList("wnwifi_tencent", page), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel baseEntity) {
                VideoPlayListBean data = (VideoPlayListBean) baseEntity.getData();
                // This reuses the regular list callback, so a page from either request replaces or
                // extends the same view state.
                baseView.OnGetVideoPlayList(data);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
