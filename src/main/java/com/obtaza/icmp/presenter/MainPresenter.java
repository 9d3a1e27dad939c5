/*
 * Presenter for the main screen that requests inform state for a fixed user id through the
 * Retrofit service. RxHelper runs the request on the IO scheduler and delivers the result on the
 * main thread, and the subscription is registered through addDisposable. Success and failure are
 * only logged. No view method is called, and attachView and detachView do nothing.
 */
package com.obtaza.icmp.presenter;

import android.util.Log;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.base.BaseObserver;
import com.obtaza.icmp.base.RxPresenter;
import com.obtaza.icmp.bean.Resond;
import com.obtaza.icmp.contract.MainContract;
import com.obtaza.icmp.retrofit.BaseApiService;
import com.obtaza.icmp.retrofit.RxHelper;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    @Inject
    public MainPresenter(Icmp_Application application, BaseApiService apiService) {
        super(application, apiService);
    }

    @Override
    public void getVersion() {

        addDisposable(apiService.getInformState("16")
                .compose(RxHelper.io_main(mContext))
                .subscribeWith(new BaseObserver<List<Resond>>() {
                    @Override
                    protected void onSuccess(List<Resond> responseObj) {
                        Log.e("wzq","onSuccess== "+responseObj.toString());
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        Log.e("wzq","onFailure=="+errorMsg);
                    }
                }));
    }

    @Override
    public void attachView(MainContract.View view) {
    }

    @Override
    public void detachView() {
    }
}
