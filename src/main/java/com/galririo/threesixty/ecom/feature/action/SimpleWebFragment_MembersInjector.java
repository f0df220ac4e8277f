/*
 * Injects a SimpleWebFragment. It first runs the BaseFragment injector, then sets mPresenter from
 * its provider. create is the static factory that builds this injector from those two
 * dependencies.
 */
package com.galririo.threesixty.ecom.feature.action;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebFragment_MembersInjector implements MembersInjector<SimpleWebFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SimpleWebPresenter> mPresenterProvider;

  public SimpleWebFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SimpleWebPresenter> mPresenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null dependency is stored
    // and causes a failure only when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are injected before mPresenter, so the base part of the fragment is
    // ready first.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether the same presenter comes back
    // depends on how it is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SimpleWebFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SimpleWebPresenter> mPresenterProvider) {  
      return new SimpleWebFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
