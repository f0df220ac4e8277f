/*
 * Injects a CreateVideoReviewFragment. It passes the instance to the BaseFragment injector, then
 * assigns mPresenter from the CreateVideoReviewPresenter provider. The two collaborators are set
 * at construction and used unchanged for every call.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the video review fragment.
 */
public final class CreateVideoReviewFragment_MembersInjector implements MembersInjector<CreateVideoReviewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CreateVideoReviewPresenter> mPresenterProvider;

  public CreateVideoReviewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateVideoReviewPresenter> mPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateVideoReviewFragment instance) {  
    if (instance == null) {
      // A null target is refused with a NullPointerException before any injection happens.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the base class is ready when the presenter arrives.
    supertypeInjector.injectMembers(instance);
    // Each injection makes its own provider call; the binding scope decides whether the presenter
    // instance is reused.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CreateVideoReviewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CreateVideoReviewPresenter> mPresenterProvider) {  
      return new CreateVideoReviewFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
