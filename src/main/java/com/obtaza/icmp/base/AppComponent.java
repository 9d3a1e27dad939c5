/*
 * Declares the app-wide singleton graph built from AppModule and HttpModule, which gives callers
 * the application object and the HTTP API service.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.retrofit.BaseApiService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class,HttpModule.class})
public interface AppComponent {

    // 注意：Component中的获取对象的方法名随意
    // 提供App的Context
    Icmp_Application getContext();// 因为是获取所以需要返回值,这个Context 也是Application
    // 提供http的帮助类
    BaseApiService retrofitHelper();
}
