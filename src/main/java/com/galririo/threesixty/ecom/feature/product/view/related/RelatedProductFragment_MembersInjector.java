/*
 * Injects a RelatedProductFragment by first running the BaseFragment injector and then assigning
 * mPresenter from the presenter provider. Both collaborators are given once, through the
 * constructor or create, and reused for every fragment injected.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the related products fragment.
 */
public final class RelatedProductFragment_MembersInjector implements MembersInjector<RelatedProductFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RelatedProductPresenter> mPresenterProvider;

  public RelatedProductFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<RelatedProductPresenter> mPresenterProvider) {  
    // These checks only act when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RelatedProductFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members are filled first and the subclass field second, matching the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // There is one provider call per injection, so a recreated fragment gets whatever the
    // provider's scope yields.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RelatedProductFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RelatedProductPresenter> mPresenterProvider) {  
      return new RelatedProductFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
