/*
 * Pairs the main screen's view, which receives data as a string, with a presenter that exposes
 * getVersion.
 */
package com.obtaza.icmp.contract;

import com.obtaza.icmp.base.IPresenter;
import com.obtaza.icmp.base.IView;

public class MainContract {

    public interface View extends IView {

         void showData(String data );
    }

    public interface Presenter extends IPresenter<MainContract.View> {


        void getVersion();

    }
}
