/*
 * Shows the button names from the getButtonList answer, one line each, or an error line.
 * onCreateView inflates a lone TextView, starts the request and returns the view, and the answer
 * is appended later on the main thread.
 */
package com.dorrito.wnwifi.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.bean.ButtonBean;
import com.dorrito.wnwifi.presenter.contract.HomeFragmentInterface;
import com.dorrito.wnwifi.presenter.impl.HomeFragmentPresenter;

public class HomeFragment extends Fragment implements HomeFragmentInterface {

    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = (TextView) inflater.inflate(R.layout.text, container, false);
        // text is assigned first, so the answer, which is always posted to the main looper later,
        // finds its view ready.
        new HomeFragmentPresenter(this).getButton();
        return text;
    }

    @Override
    public void onButtonGet(ButtonBean entity) {
        for (ButtonBean.Button button : entity.list) {
            text.append("Button: " + button.name + "\n");
        }
    }

    @Override
    public void showError(String msg) {
        text.append("Error: " + msg + "\n");
    }
}
