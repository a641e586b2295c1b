/*
 * Holds a view and its own freshly built ApiServer client. addDisposable subscribes a request so
 * that the io scheduler does the network work and the observer's callbacks run on the main thread.
 */
package com.dorrito.wnwifi.base.mvp;

import android.os.Handler;
import android.os.Looper;

import com.dorrito.wnwifi.api.ApiServer;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    protected V baseView;
    protected ApiServer apiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        apiServer = ApiServer.create();
    }

    /**
     * Runs the request on the io scheduler and delivers its answer on the main thread.
     */
    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        // Schedulers.from turns Handler.post into an Executor, so every observer callback runs as
        // a main-looper task and may touch widgets directly.
        Handler main = new Handler(Looper.getMainLooper());
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post)).subscribe(observer);
    }
}
