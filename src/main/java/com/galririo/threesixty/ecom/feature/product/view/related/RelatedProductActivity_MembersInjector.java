/*
 * Injects a RelatedProductActivity. injectMembers runs the BaseActivity injector on it, then
 * assigns mPresenter from the provider. Construction, normally through create, fixes both
 * collaborators for all later injections.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the related-product UI presenter after the BaseActivity members.
 */
public final class RelatedProductActivity_MembersInjector implements MembersInjector<RelatedProductActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RelatedProductUIPresenter> mPresenterProvider;

  public RelatedProductActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<RelatedProductUIPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RelatedProductActivity instance) {  
    // A null activity is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its members are in place before mPresenter is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, and its binding scope decides whether the
    // presenter is new or shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RelatedProductActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<RelatedProductUIPresenter> mPresenterProvider) {  
      return new RelatedProductActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
