/*
 * Builds the activity-level injector from an AppComponent. Two providers fetch the Application and
 * the API service from that component each time get is called, and the MainPresenter factory
 * combines them. inject passes the presenter provider to TestActivity's members injector. The
 * Builder needs a non-null AppComponent before build, which otherwise throws
 * IllegalStateException.
 */
package com.obtaza.icmp.base;

import com.obtaza.icmp.app.Icmp_Application;
import com.obtaza.icmp.presenter.MainPresenter;
import com.obtaza.icmp.presenter.MainPresenter_Factory;
import com.obtaza.icmp.retrofit.BaseApiService;
import com.obtaza.icmp.ui.TestActivity;
import com.obtaza.icmp.ui.TestActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each get calls appComponent.getContext() again; this provider keeps no value of its own.
   */
  private Provider<Icmp_Application> getContextProvider;

  private Provider<BaseApiService> retrofitHelperProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * 从 AppComponent 取 Application 和 BaseApiService，每次注入新建一个 MainPresenter
   */
  private void initialize(final Builder builder) {
    // The two component-backed providers are created first because the presenter factory takes
    // them as arguments.
    this.getContextProvider = new com_obtaza_icmp_base_AppComponent_getContext(builder.appComponent);
    this.retrofitHelperProvider =
        new com_obtaza_icmp_base_AppComponent_retrofitHelper(builder.appComponent);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(getContextProvider, retrofitHelperProvider);
  }

  @Override
  public void inject(TestActivity testActivity) {
    // Wraps the presenter provider in TestActivity's members injector and applies it to this
    // activity.
    TestActivity_MembersInjector.create(mainPresenterProvider).injectMembers(testActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      // The setter already rejects null through checkNotNull, so this fires only when
      // appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_obtaza_icmp_base_AppComponent_getContext
      implements Provider<Icmp_Application> {
    private final AppComponent appComponent;

    com_obtaza_icmp_base_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Icmp_Application get() {
      // If the component's getContext returns null, this throws NullPointerException with this
      // message instead of injecting a null Application.
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_obtaza_icmp_base_AppComponent_retrofitHelper
      implements Provider<BaseApiService> {
    private final AppComponent appComponent;

    com_obtaza_icmp_base_AppComponent_retrofitHelper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseApiService get() {
      return Preconditions.checkNotNull(
          appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
