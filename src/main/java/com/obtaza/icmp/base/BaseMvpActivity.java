/*
 * Base activity whose onCreate sets the layout, then lets the subclass inject its presenter, then
 * runs the subclass setup, in that order. onDestroy detaches the presenter so its pending Rx
 * subscriptions stop.
 */
package com.obtaza.icmp.base;

import android.app.Activity;
import android.os.Bundle;

import com.obtaza.icmp.app.Icmp_Application;

import javax.inject.Inject;

public abstract class BaseMvpActivity<T extends RxPresenter> extends Activity {

    @Inject
    protected T mPresenter;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(Icmp_Application.getAppComponent())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 means the subclass builds its own views, so setContentView is skipped.
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        initInject();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // 解绑 Rx 订阅
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }
}
