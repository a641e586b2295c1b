/*
 * Callbacks that MemberPresenter invokes on success. onRequestPaymentStatus carries no data and
 * signals only that the payment query succeeded.
 */
package com.dorrito.wnwifi.presenter.contract;

import com.dorrito.wnwifi.base.mvp.BaseView;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.MemberBean;
import com.dorrito.wnwifi.bean.UnifiedOrderBean;

public interface MemberInterface extends BaseView {
    void onAdVipGet(AdVipInfoBean entity);

    void getMemberInfo(MemberBean bean);

    void getUnifiedOrder(UnifiedOrderBean bean);

    void onRequestPaymentStatus();
}
