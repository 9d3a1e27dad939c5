/*
 * A presenter contract that ties a presenter to one IView subtype between the attach and detach
 * calls.
 */
package com.obtaza.icmp.base;

public interface IPresenter<V extends IView> {
    /**
     * 绑定View
     */
    void attachView(V view);

    /**
     * 解绑View
     */
    void detachView();
}
