/*
 * Callbacks that MainActivityPresenter invokes with the parsed data of each successful request.
 * The general config and shortcut config callbacks both receive a ShortcutConfBean, so an
 * implementation tells them apart only by which method fires.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.bean.ShortcutConfBean;
import com.dorrito.wnwifi.bean.UserHomeEntity;

public interface MainActivityInterface extends BaseView {
    void getUpdate(CheckAppUpdateBean bean);

    void getConfig(ShortcutConfBean entity);

    void getShortcutConfig(ShortcutConfBean entity);

    void getVisitorLogin(UserHomeEntity entity);

    void onAdVipGet(AdVipInfoBean entity);
}
