/*
 * Retrofit declaration of the backend's GET endpoints. Each method returns an RxJava Observable of
 * the BaseModel envelope, which BaseObserver unwraps by its code. The request goes out only when
 * something subscribes, as BasePresenter.addDisposable does. Each path is resolved against the
 * api_base_url string resource, and each parameter becomes a query parameter under its annotated
 * key.
 */
package com.dorrito.wnwifi.api;

import com.dorrito.wnwifi.App;
import com.dorrito.wnwifi.R;
import com.dorrito.wnwifi.base.mvp.BaseModel;
import com.dorrito.wnwifi.bean.AdVipInfoBean;
import com.dorrito.wnwifi.bean.ButtonBean;
import com.dorrito.wnwifi.bean.CheckAppUpdateBean;
import com.dorrito.wnwifi.bean.ControlConfigBean;
import com.dorrito.wnwifi.bean.MemberBean;
import com.dorrito.wnwifi.bean.SearchBean;
import com.dorrito.wnwifi.bean.ShortcutConfBean;
import com.dorrito.wnwifi.bean.UnifiedOrderBean;
import com.dorrito.wnwifi.bean.UserHomeEntity;
import com.dorrito.wnwifi.bean.VideoPlayListBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's backend, at the api_base_url setting.
 */
public interface ApiServer {

    /**
     * Builds a new Retrofit client on every call and reads the base URL through App.getContext, so
     * it works only after App.onCreate. Retrofit rejects a base URL whose path does not end in
     * '/'.
     */
    static ApiServer create() {
        return new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    @GET("checkAppUpdate")
    Observable<BaseModel<CheckAppUpdateBean>> checkAppUpdate(@Query("version") int version);

    @GET("requestConfig")
    Observable<BaseModel<ShortcutConfBean>> requestConfig(@Query("channel") String channel);

    @GET("requestShortcutConfig")
    Observable<BaseModel<ShortcutConfBean>> requestShortcutConfig(@Query("channel") String channel);

    @GET("getSearchUrl")
    Observable<BaseModel<SearchBean>> getSearchUrl(@Query("channel") String channel);

    /**
     * Query parameters are written in the order they are declared, and Retrofit leaves out any
     * parameter whose value is null. The vid in the answer is the one getAdVipInfo later sends.
     */
    @GET("visitorLogin")
    Observable<BaseModel<UserHomeEntity>> visitorLogin(@Query("channel") String channel,
            @Query("idfa") String idfa, @Query("os") String os,
            @Query("version_name") String versionName, @Query("i") String i,
            @Query("mac") String mac, @Query("oaid") String oaid, @Query("vid") String vid);

    @GET("getAdVipInfo")
    Observable<BaseModel<AdVipInfoBean>> getAdVipInfo(@Query("channel") String channel,
            @Query("vid") String vid);

    /**
     * Both getButtonList overloads hit the same path. The int form writes its version as decimal
     * text, so version 3 and "3" produce the same query.
     */
    @GET("getButtonList")
    Observable<BaseModel<ButtonBean>> getButtonList(@Query("channel") String channel,
            @Query("version") String version);

    @GET("getButtonList")
    Observable<BaseModel<ButtonBean>> getButtonList(@Query("channel") String channel,
            @Query("version") int version);

    @GET("getControlConfig")
    Observable<BaseModel<ControlConfigBean>> getControlConfig(@Query("channel") String channel);

    /**
     * Shares VideoPlayListBean with getPushList, so one view callback can render both answers.
     */
    @GET("getVideoList")
    Observable<BaseModel<VideoPlayListBean>> getVideoList(@Query("channel") String channel,
            @Query("page") int page, @Query("size") int size, @Query("type") int type);

    @GET("getPushList")
    Observable<BaseModel<VideoPlayListBean>> getPushList(@Query("channel") String channel,
            @Query("page") int page);

    @GET("getMemberPriceCate")
    Observable<BaseModel<MemberBean>> getMemberPriceCate(@Query("channel") String channel);

    /**
     * typeId and priceId come from a MemberBean.Price. The outTradeNo in the answer is passed on
     * to getVipPayment.
     */
    @GET("unifiedOrder")
    Observable<BaseModel<UnifiedOrderBean>> unifiedOrder(@Query("channel") String channel,
            @Query("type_id") int typeId, @Query("price_id") int priceId);

    /**
     * The data is typed Object, so only the envelope matters: code 200 counts as success, and any
     * other code goes to onError with its msg.
     */
    @GET("getVipPayment")
    Observable<BaseModel<Object>> getVipPayment(@Query("channel") String channel,
            @Query("out_trade_no") String outTradeNo, @Query("type") String type);
}
