/*
 * A Dagger module that returns the application object it was given at construction, so the graph's
 * application binding is whatever the caller passes in.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Icmp_Application application;

    public AppModule(Icmp_Application application) {
        this.application = application;
    }

    // 告诉Dagger如何构造对象,即使用application进行实例化
    //在AppComponent的对象就是Application
    @Provides
    @Singleton // 全局上下文，所以需要保证单例
    Icmp_Application provideApplicationContext() {
        return application;
    }
}
