/*
 * Main screen: a TextView that logs backend answers, buttons leading to the settings and member
 * screens, and two fragments in the home and video containers. onCreate fires six independent
 * requests, and each answer appends one line as it arrives, so the line order follows arrival
 * rather than call order. Only the visitor login chains a further request: its answer stores the
 * vid and then asks for ad-VIP info. showError appends an Error line.
 */
package com.dorrito.wnwifi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.bean.ControlConfigBean;
import com.dorrito.wnwifi.bean.ShortcutConfBean;
import com.dorrito.wnwifi.bean.UserHomeEntity;
import com.dorrito.wnwifi.presenter.contract.GetConfigInterface;
import com.dorrito.wnwifi.presenter.contract.MainActivityInterface;
import com.dorrito.wnwifi.presenter.impl.MainActivityPresenter;
import com.dorrito.wnwifi.presenter.impl.RequestConfigPresenter;
import com.dorrito.wnwifi.util.SPUtils;

public class MainActivity extends Activity implements MainActivityInterface, GetConfigInterface {

    private MainActivityPresenter presenter;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        text = findViewById(R.id.text);
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        findViewById(R.id.member).setOnClickListener(v -> startActivity(new Intent(this, MemberActivity.class)));
        // Fragments are added only on first creation. After a recreation the FragmentManager
        // restores both fragments itself, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.home, new HomeFragment())
                    .add(R.id.video, new VideoPlayFragment())
                    .commit();
        }
        presenter = new MainActivityPresenter(this);
        presenter.setUpdate();
        presenter.requestConfig();
        presenter.requestShortcutConfig();
        presenter.getSearchUrl(this);
        presenter.setVisitorLogin("1");
        // The control config comes from a separate presenter that uses this activity as its view
        // too.
        new RequestConfigPresenter(this).requestControlConfig();
    }

    @Override
    public void getUpdate(CheckAppUpdateBean bean) {
        // Uses the same version comparison as the settings screen.
        text.append(SettingsActivity.updateText(bean));
    }

    @Override
    public void getConfig(ShortcutConfBean entity) {
        text.append("Config: " + entity.name + " " + entity.status + "\n");
    }

    @Override
    public void getShortcutConfig(ShortcutConfBean entity) {
        text.append("Shortcut config: " + entity.name + " " + entity.status + "\n");
    }

    @Override
    public void onConfigGet(ControlConfigBean entity) {
        text.append("Control config: " + entity.name + " " + entity.status + "\n");
    }

    // The ad-VIP request reads the vid from login_vid.
    @Override
    public void getVisitorLogin(UserHomeEntity entity) {
        text.append("Visitor: " + entity.vid + "\n");
        // The vid is stored before the ad-VIP request starts; storing it afterwards would leave
        // that request reading an older value or none.
        SPUtils.putString("login_vid", entity.vid);
        presenter.requestAdVipInfo();
    }

    @Override
    public void onAdVipGet(AdVipInfoBean entity) {
        // Uses the same VIP wording as the member screen.
        text.append(MemberActivity.vipText(entity));
    }

    @Override
    public void showError(String msg) {
        text.append("Error: " + msg + "\n");
    }
}
