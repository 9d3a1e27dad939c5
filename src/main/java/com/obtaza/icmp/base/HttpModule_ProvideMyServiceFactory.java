/*
 * Supplies BaseApiService as the last link in the HTTP chain by resolving Retrofit from its
 * provider and passing it to HttpModule's provideMyService. get, provideInstance and
 * proxyProvideMyService delegate to each other in that order.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.retrofit.BaseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 *
 * 据返回作用-----> 调用provideMyService返回 BaseApiService
 * 调用 provideMyService 需要传一个 Retrofit，由这个类的构造函数保存其 Provider
 *
 */
public final class HttpModule_ProvideMyServiceFactory implements Factory<BaseApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMyServiceFactory(
          HttpModule module,
          Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * 最后返回在这里调用
   */
  @Override
  public BaseApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * 提供实例*/
  public static BaseApiService provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Resolving retrofit here is what pulls in the whole upstream chain, including the client and
    // both builders, on first use.
    return proxyProvideMyService(module, retrofitProvider.get());
  }

  /**
   * 创建 build*/
  public static HttpModule_ProvideMyServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMyServiceFactory(module, retrofitProvider);
  }

  /**
   *
   * @param instance HttpModule
   * @param retrofit Retrofit
   */
  public static BaseApiService proxyProvideMyService(HttpModule instance, Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
            //这里返回
        instance.provideMyService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
