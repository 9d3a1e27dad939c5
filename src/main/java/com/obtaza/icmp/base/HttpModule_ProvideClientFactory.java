/*
 * Builds an OkHttpClient by getting an OkHttpClient.Builder from a Provider and passing it to
 * HttpModule's client method, rejecting a null result. Any caching is left to whatever wraps this
 * factory.
 */
package com.obtaza.icmp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(HttpModule module,
                                         Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  /**
   * 返回 构造的实例*/
  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider);
  }

  /**
   * 提供实例*/
  public static OkHttpClient provideInstance(HttpModule module,
                                             Provider<OkHttpClient.Builder> builderProvider) {
    // The builder is fetched on every call, but in DaggerAppComponent that provider is
    // DoubleCheck-wrapped, so every client built through it gets the same builder instance.
    return proxyProvideClient(module, builderProvider.get());
  }

  /**
   * 创建HttpModule_ProvideClientFactory*/
  public static HttpModule_ProvideClientFactory create(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideClient(HttpModule instance,
                                                OkHttpClient.Builder builder) {
    // A null return from provideClient raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
            //这个proxyProvideClient()返回的实例
        instance.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
