/*
 * Lists video titles from two backend lists in one TextView. onCreateView starts both requests on
 * a new presenter, page 1 of the TYPE category and page 1 of the push list. Both answers come back
 * through OnGetVideoPlayList and append one line per title in whichever order they arrive.
 */
package com.dorrito.wnwifi.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.bean.VideoPlayListBean;
import com.dorrito.wnwifi.presenter.contract.VideoPlayFragmentInterface;
import com.dorrito.wnwifi.presenter.impl.VideoPlayFragmentPresenter;

public class VideoPlayFragment extends Fragment implements VideoPlayFragmentInterface {

    // The video category that the main screen shows.
    private static final int TYPE = 1;

    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = (TextView) inflater.inflate(R.layout.text, container, false);
        VideoPlayFragmentPresenter presenter = new VideoPlayFragmentPresenter(this);
        presenter.getVideoList(1, TYPE);
        presenter.getPushVideoList(1);
        return text;
    }

    @Override
    public void OnGetVideoPlayList(VideoPlayListBean entity) {
        // Called once per answer, so the titles of both lists end up interleaved by arrival, each
        // list kept in its own order.
        for (VideoPlayListBean.Video video : entity.list) {
            text.append("Video: " + video.title + "\n");
        }
    }

    @Override
    public void showError(String msg) {
        text.append("Error: " + msg + "\n");
    }
}
