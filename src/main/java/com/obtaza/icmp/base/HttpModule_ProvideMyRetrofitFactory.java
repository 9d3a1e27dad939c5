/*
 * Produces a Retrofit instance from two upstream providers, a Retrofit.Builder and an
 * OkHttpClient, passes both to HttpModule's provideMyRetrofit, and null-checks the result. It sits
 * between the client factory and the service factory in the component's chain.
 */
package com.obtaza.icmp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMyRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMyRetrofitFactory(
          HttpModule module,
          Provider<Retrofit.Builder> builderProvider,
          Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }


  /**
   * 返回实例 提供
   */
  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider);
  }

  /**
   * 提供实例
   */
  public static Retrofit provideInstance(HttpModule module,
                                         Provider<Retrofit.Builder> builderProvider,
                                         Provider<OkHttpClient> clientProvider) {
      // Both dependencies are resolved before the module call, builder first, so asking for
      // Retrofit can trigger creation of the OkHttp builder and client if they do not exist yet.
      return proxyProvideMyRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideMyRetrofitFactory create(HttpModule module,
                                                           Provider<Retrofit.Builder> builderProvider,
                                                           Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMyRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideMyRetrofit(HttpModule instance, Retrofit.Builder builder,
                                                OkHttpClient client) {
    // A null from the module method becomes an immediate NullPointerException, so a null Retrofit
    // is never passed downstream.
    return Preconditions.checkNotNull(
        instance.provideMyRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
