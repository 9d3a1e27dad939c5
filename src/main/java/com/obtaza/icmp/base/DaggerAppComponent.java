/*
 * Implements AppComponent by wiring chains of providers. The builder collects the two modules,
 * initialize wraps each factory in a DoubleCheck provider, and the two accessors read from the
 * first and last providers. Because every provider is wrapped this way, each binding is created at
 * most once per component, on first access, and is shared by the bindings that depend on it.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.retrofit.BaseApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Icmp_Application> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMyRetrofitProvider;

  private Provider<BaseApiService> provideMyServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * 初始化
   * @param builder
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      // provideApplicationContextProvider ==> Provider
      // provideApplicationContextProvider.get() ==> Icmp_Application
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // Order matters, because a provider has to exist before it is passed to a dependent factory:
    // the OkHttp builder comes before the client, the client and Retrofit builder before Retrofit,
    // and Retrofit before the service.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory
        .create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideMyRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideMyRetrofitFactory
        .create(builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideMyServiceProvider = DoubleCheck.provider(
        HttpModule_ProvideMyServiceFactory.create(builder.httpModule, provideMyRetrofitProvider));
  }
    /**
     * 使用 Application Context */
    @Override
    public Icmp_Application getContext() {
    return provideApplicationContextProvider.get();
  }

    /**
     * 使用 Retrofit Http请求*/
    @Override
    public BaseApiService retrofitHelper() {
      // The first call builds the whole chain from the OkHttp builder up to the service, and later
      // calls return the same cached service.
      return provideMyServiceProvider.get();
  }

    public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {}

    /**
     * build ==>>  返回的DaggerAppComponent
     * */
    public AppComponent build() {
      // AppModule has no default because it needs the application object, so build throws
      // IllegalStateException if appModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // When the caller supplied no HttpModule, its no-argument constructor is used.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
