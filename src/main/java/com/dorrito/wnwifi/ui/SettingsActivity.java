/*
 * Settings screen whose only content is an update check: onCreate sends checkAppUpdate, and the
 * answer appends one line saying whether a newer version is offered.
 */
package com.dorrito.wnwifi.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.presenter.contract.SettingsInterface;
import com.dorrito.wnwifi.presenter.impl.SettingsPresenter;
import com.dorrito.wnwifi.util.AppUtils;

public class SettingsActivity extends Activity implements SettingsInterface {

    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        text = findViewById(R.id.text);
        new SettingsPresenter(this).setUpdate();
    }

    @Override
    public void getUpdate(CheckAppUpdateBean bean) {
        text.append(updateText(bean));
    }

    @Override
    public void showError(String msg) {
        text.append("Error: " + msg + "\n");
    }

    // Whether the offered versionCode is newer than this build's.
    static String updateText(CheckAppUpdateBean bean) {
        // For a build with versionCode 1, an offered 2 passes since 2 > 1, while an offered 1
        // reads as up to date. When the package can't be read getVersion gives 0, so any positive
        // offered code counts as newer.
        if (bean.versionCode > AppUtils.getVersion(App.getContext())) {
            return "Update: version " + bean.versionCode + " is offered\n";
        }
        return "Update: up to date\n";
    }
}
