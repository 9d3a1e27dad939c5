/*
 * The root of the HTTP chain. It returns an OkHttpClient.Builder straight from HttpModule with no
 * upstream dependencies, null-checked on the way out. Each get call runs the module method again,
 * and single-instance behaviour comes only from a wrapping provider such as DoubleCheck.
 */
package com.obtaza.icmp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * provideInstance 返回 OkHttpClient.Builder
   * @return provideInstance
   */
  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpClient.Builder provideInstance(HttpModule module) {
    // Callers can use this static path to get a builder without creating a factory instance.
    return proxyProvideOkHttpBuilder(module);
  }

  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * proxyProvideOkHttpBuilder 调用 HttpModule 返回provideOkHttpBuilder()
   * @param instance
   * @return provideOkHttpBuilder()
   */
  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(HttpModule instance) {
    //这里返回 provideOkHttpBuilder -----》 调用HttpModule中的provideOkHttpBuilder()
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
