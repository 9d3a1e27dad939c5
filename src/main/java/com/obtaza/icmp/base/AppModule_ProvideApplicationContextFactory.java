/*
 * A factory that gets the application object by calling AppModule's provide method. get,
 * provideInstance and the proxy method form a chain that ends in one null-checked module call, and
 * nothing is cached here.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Icmp_Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Icmp_Application get() {
    return provideInstance(module);
  }

  public static Icmp_Application provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the quoted message, so a
   * module built with a null application fails at the first lookup.
   */
  public static Icmp_Application proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        // 返回AppModule中provideApplicationContext()提供的对象
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
