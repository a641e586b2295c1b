/*
 * Backs the membership screen with four independent calls, each keyed by the fixed channel string:
 * VIP info, price categories, a unified order for a chosen type and price, and a payment query.
 * Successful responses go to the matching MemberInterface callback. Failures of the info and price
 * calls reach showError when a view is set, while order and payment failures are ignored.
 * requestPayment takes its out_trade_no and type from the caller, and the class keeps no state
 * between calls.
 */
package com.dorrito.wnwifi.presenter.impl;

import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.base.mvp.BaseObserver;
import com.dorrito.wnwifi.base.mvp.BasePresenter;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.MemberBean;
import com.dorrito.wnwifi.bean.UnifiedOrderBean;
import com.dorrito.wnwifi.presenter.contract.MemberInterface;
import com.dorrito.wnwifi.util.SPUtils;

public class MemberPresenter extends BasePresenter<MemberInterface> {

    public MemberPresenter(MemberInterface baseView) {
        super(baseView);
    }

    public void requestAdVipInfo() {
        // The vid comes from the login_vid preference, as in
        // MainActivityPresenter.requestAdVipInfo. Here the error path skips a null view.
        String vid = SPUtils.getString("login_vid");
        addDisposable(apiServer.getAdVipInfo("wnwifi_tencent", vid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                AdVipInfoBean data = (AdVipInfoBean) baseEntity.getData();
                baseView.onAdVipGet(data);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void setMemberInfo() {
        // The price categories need only the channel key and no user id.
        addDisposable(apiServer.getMemberPriceCate("wnwifi_tencent"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                MemberBean data = (MemberBean) baseEntity.getData();
                baseView.getMemberInfo(data);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void setUnifiedOrder(int typeId, int priceId) {
        // typeId and priceId are passed straight to the API without any checks.
        addDisposable(apiServer.unifiedOrder("wnwifi_tencent", typeId, priceId), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel baseEntity) {
                UnifiedOrderBean data = (UnifiedOrderBean) baseEntity.getData();
                baseView.getUnifiedOrder(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void requestPayment(String out_trade_no, String type) {
        addDisposable(apiServer.getVipPayment("wnwifi_tencent",out_trade_no,type), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseEntity) {
                // The response data is never read; success alone triggers the view callback.
                baseView.onRequestPaymentStatus();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
