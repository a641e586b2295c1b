/*
 * Drives the main screen's network calls. Each public method starts one API request, most keyed by
 * the fixed channel string, and registers it through addDisposable with a BaseObserver bound to
 * the view. On success, every method except getSearchUrl casts the response data to a bean and
 * passes it to the matching view callback. getSearchUrl instead writes three search URLs into the
 * ad preference store. Errors are ignored except in getSearchUrl and requestAdVipInfo, which pass
 * the message to showError.
 */
package com.dorrito.wnwifi.presenter.impl;

import android.content.Context;

import com.dorrito.lock.utils.AdsSpUtil;
import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.bean.SearchBean;
import com.dorrito.wnwifi.bean.ShortcutConfBean;
import com.dorrito.wnwifi.bean.UserHomeEntity;
import com.dorrito.wnwifi.presenter.contract.MainActivityInterface;
import com.dorrito.wnwifi.util.AppUtils;
import com.dorrito.wnwifi.util.SPUtils;
import com.dorrito.wnwifi.util.SystemUitls;

public class MainActivityPresenter extends BasePresenter<MainActivityInterface> {

    public MainActivityPresenter(MainActivityInterface baseView) {
        super(baseView);
    }

    public void setUpdate() {
        // This is the only request here not keyed by the channel string; it sends just the app
        // version.
        int version = AppUtils.getVersion(App.getContext());
        addDisposable(apiServer.checkAppUpdate(version), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                CheckAppUpdateBean data = (CheckAppUpdateBean) baseEntity.getData();
                baseView.getUpdate(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void requestConfig() {
        addDisposable(apiServer.requestConfig("wnwifi_tencent"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                // This method and requestShortcutConfig both parse into ShortcutConfBean. They
                // report through different callbacks so the view can tell which endpoint answered.
                ShortcutConfBean data = (ShortcutConfBean) baseEntity.getData();
                baseView.getConfig(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void requestShortcutConfig() {
        addDisposable(apiServer.requestShortcutConfig("wnwifi_tencent"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                ShortcutConfBean data = (ShortcutConfBean) baseEntity.getData();
                baseView.getShortcutConfig(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void getSearchUrl(final Context context) {
        addDisposable(apiServer.getSearchUrl("wnwifi_tencent"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                SearchBean data = (SearchBean) baseEntity.getData();
                String searchUrl = data.getSearchUrl();
                String searchHotUrl = data.getSearchHotUrl();
                String mohuSerch = data.getMohuSerch();
                // Results go to the ad preference store under three fixed keys instead of to the
                // view, so no view callback fires on success.
                AdsSpUtil.getInstance(context).setString("search_url", searchUrl);
                AdsSpUtil.getInstance(context).setString("search_hot_url", searchHotUrl);
                AdsSpUtil.getInstance(context).setString("search_mohu_url", mohuSerch);
            }

            @Override
            public void onError(String msg) {
                // Passes the failure message on only while a view is still set.
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    //游客登录
    public void setVisitorLogin(String i) {
        // The Android id is sent in the idfa slot, together with the OS, the version name and the
        // MAC address.
        String idfa = SystemUitls.getAndroidId();
        String os = SystemUitls.getPhoneOs();
        String versionName = SystemUitls.getVersionName(App.getContext());
        String mac = SystemUitls.getMacAddr();
        // oaid and login_vid are read from preferences. requestAdVipInfo and MemberPresenter read
        // the same login_vid key.
        String oaid = SPUtils.getString("oaid");
        String vid = SPUtils.getString("login_vid");
        // Argument order must match visitorLogin's parameters; the caller's i goes between the
        // version name and the MAC address.
        addDisposable(apiServer.visitorLogin("wnwifi_tencent", idfa, os, versionName, i, mac, oaid, vid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                UserHomeEntity data = (UserHomeEntity) baseEntity.getData();
                baseView.getVisitorLogin(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 广告会员信息
     */
    public void requestAdVipInfo() {
        // Uses the vid stored under login_vid. MemberPresenter.requestAdVipInfo sends this same
        // request.
        String vid = SPUtils.getString("login_vid");
        addDisposable(apiServer.getAdVipInfo("wnwifi_tencent", vid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                AdVipInfoBean data = (AdVipInfoBean) baseEntity.getData();
                baseView.onAdVipGet(data);
            }

            @Override
            public void onError(String msg) {
                // The failure reaches the view as its message text.
                baseView.showError(msg);
            }
        });
    }
}
