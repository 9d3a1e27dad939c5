/*
 * A contract for a model layer that collects Rx subscriptions and disposables so that onDetach can
 * release them together.
 */
package com.obtaza.icmp.base;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface IModel {
    void addDisposable(Disposable disposable);

    void addSubscribe(Observable<?> observable, BaseObserver baseObserver);
    /**
     * M层管理解绑Rx订阅
     */
    void onDetach();

}
