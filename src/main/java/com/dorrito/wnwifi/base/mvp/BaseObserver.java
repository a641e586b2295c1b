package com.dorrito.wnwifi.base.mvp;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a successful answer to onSuccess, and any other code or a failed call to onError.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    public BaseObserver(BaseView view) {
    }

    @Override
    public void onNext(BaseModel<T> model) {
        if (model.getCode() == 200) {
            onSuccess(model);
        } else {
            onError(model.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseModel<T> model);

    public abstract void onError(String msg);
}
