/*
 * Fills a ViewLookFragment in two steps per call, first with the injector for one of its
 * supertypes and then with a ViewLookPresenter from the provider. The static create method matches
 * the constructor, and both collaborators are kept for reuse.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.view;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of one look page.
 */
public final class ViewLookFragment_MembersInjector implements MembersInjector<ViewLookFragment> {
  /**
   * The wildcard bound admits the injector of any supertype of the fragment.
   */
  private final MembersInjector<? super ViewLookFragment> supertypeInjector;
  private final Provider<ViewLookPresenter> mPresenterProvider;

  public ViewLookFragment_MembersInjector(MembersInjector<? super ViewLookFragment> supertypeInjector, Provider<ViewLookPresenter> mPresenterProvider) {  
    // These checks have effect only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ViewLookFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members come first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<ViewLookFragment> create(MembersInjector<? super ViewLookFragment> supertypeInjector, Provider<ViewLookPresenter> mPresenterProvider) {  
      return new ViewLookFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
