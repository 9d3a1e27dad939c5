/*
 * The callbacks a view exposes so that presenters can switch the loading state and send the user
 * to login.
 */
package com.obtaza.icmp.base;

public interface IView {
    void dismissLoading();

    void showLoading();

    void gotoLogin();
}
