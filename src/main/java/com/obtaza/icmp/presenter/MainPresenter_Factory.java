/*
 * Dagger factory that builds MainPresenter from an application provider and an API service
 * provider. get and provideInstance take a fresh value from each provider and call the
 * constructor, so every get returns a new presenter unless the providers cache their values.
 * create wraps the two providers in a factory, and newMainPresenter builds a presenter directly
 * from instances that are already available.
 */
package com.obtaza.icmp.presenter;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.retrofit.BaseApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<Icmp_Application> appProvider;
    private final Provider<BaseApiService> serviceProvider;
    public MainPresenter_Factory(Provider<Icmp_Application> appProvider,
                                                    Provider<BaseApiService> serviceProvider) {
        this.appProvider = appProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MainPresenter get() {
        // Each call builds a new MainPresenter, because nothing is cached at this level.
        return provideInstance(appProvider, serviceProvider);
    }

    public static MainPresenter provideInstance(Provider<Icmp_Application> appProvider,
                                                Provider<BaseApiService> serviceProvider) {
        return new MainPresenter(appProvider.get(), serviceProvider.get());
    }

    public static MainPresenter_Factory create(Provider<Icmp_Application> appProvider,
                                               Provider<BaseApiService> serviceProvider) {
        return new MainPresenter_Factory(appProvider, serviceProvider);
    }
    public static MainPresenter newMainPresenter(Icmp_Application application,
                                                 BaseApiService apiService) {
        return new MainPresenter(application, apiService);
    }

}
