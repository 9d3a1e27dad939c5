/*
 * Supplies a transformer that subscribes on the IO scheduler, calls the network check when
 * subscribed, and delivers results on the Android main thread.
 */
package com.obtaza.icmp.retrofit;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    public static <T> ObservableTransformer<T, T> io_main(final Context context) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> NetworkUtil.isNetworkAvailable(context))
                .observeOn(AndroidSchedulers.mainThread());

    }
}
