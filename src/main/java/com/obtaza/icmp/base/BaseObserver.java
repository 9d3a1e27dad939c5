/*
 * Routes each BaseResponse to onSuccess when its result is exactly "success", and otherwise to
 * onFailure with the result string. Stream errors reach onFailure with the exception message.
 */
package com.obtaza.icmp.base;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    @Override
    public void onNext(BaseResponse<T> response) {
        if ("success".equals(response.getResult())) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T responseObj);

    protected abstract void onFailure(String errorMsg);
}
