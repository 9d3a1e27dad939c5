/*
 * Base presenter that holds the Application and the API service and collects the subscriptions it
 * starts in one CompositeDisposable. addSubscribe applies RxHelper.io_main before subscribing the
 * observer. onDetach disposes what was collected and leaves the container usable for new
 * subscriptions.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.retrofit.BaseApiService;
import com.obtaza.icmp.retrofit.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxPresenter<V extends IView> implements IModel {

    protected Icmp_Application mContext;
    protected BaseApiService apiService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RxPresenter(Icmp_Application application, BaseApiService apiService) {
        this.mContext = application;
        this.apiService = apiService;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addSubscribe(Observable<?> observable, BaseObserver baseObserver) {
        // subscribeWith returns the observer itself, which is a Disposable, so it can be tracked
        // and disposed on detach.
        addDisposable(observable.compose(RxHelper.io_main(mContext)).subscribeWith(baseObserver));
    }

    @Override
    public void onDetach() {
        compositeDisposable.clear();
    }
}
