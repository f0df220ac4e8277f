/*
 * Injects a CreateProductReviewFragment. The BaseFragment injector runs on it first, then
 * mPresenter is set from the CreateReviewPresenter provider. The injector holds both collaborators
 * from construction and reuses them on each call.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the write-review fragment.
 */
public final class CreateProductReviewFragment_MembersInjector implements MembersInjector<CreateProductReviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateReviewPresenter> mPresenterProvider;

  public CreateProductReviewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateReviewPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateProductReviewFragment instance) {  
    // A null fragment fails at once with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: superclass members are filled before the presenter field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<CreateProductReviewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateReviewPresenter> mPresenterProvider) {  
      return new CreateProductReviewFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
