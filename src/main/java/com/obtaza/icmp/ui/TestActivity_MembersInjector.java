/*
 * Dagger members injector for TestActivity. create wraps a MainPresenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector to
 * store in mPresenter.
 */
package com.obtaza.icmp.ui;

import com.obtaza.icmp.base.BaseMvpActivity_MembersInjector;
import com.obtaza.icmp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity>
{
  private final Provider<MainPresenter> mPresenterProvider;

  public TestActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<MainPresenter> mPresenterProvider)
  {
    return new TestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance)
  {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
