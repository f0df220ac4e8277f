/*
 * Fills a LookBookFragment in two steps per call, first with whatever injector handles its parent
 * types and then with the presenter from the provider. The static create method and the
 * constructor give identical injectors, and both collaborators are reused across calls.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the look book grid fragment.
 */
public final class LookBookFragment_MembersInjector implements MembersInjector<LookBookFragment> {
  /**
   * The wildcard type lets the injector of any supertype of the fragment fit here.
   */
  private final MembersInjector<? super LookBookFragment> supertypeInjector;
  private final Provider<LookBookPresenter> mPresenterProvider;

  public LookBookFragment_MembersInjector(MembersInjector<? super LookBookFragment> supertypeInjector, Provider<LookBookPresenter> mPresenterProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null is not always caught
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LookBookFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<LookBookFragment> create(MembersInjector<? super LookBookFragment> supertypeInjector, Provider<LookBookPresenter> mPresenterProvider) {  
      return new LookBookFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
