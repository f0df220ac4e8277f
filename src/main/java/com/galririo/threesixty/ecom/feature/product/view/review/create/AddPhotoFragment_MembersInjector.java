/*
 * Injects an AddPhotoFragment by running the BaseFragment injector and then setting mPresenter
 * from the UploadPhotoPresenter provider. Both are supplied once at construction, usually through
 * create.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.UploadPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the add-photo fragment.
 */
public final class AddPhotoFragment_MembersInjector implements MembersInjector<AddPhotoFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UploadPhotoPresenter> mPresenterProvider;

  public AddPhotoFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<UploadPhotoPresenter> mPresenterProvider) {  
    // Assertions are off by default, so these checks only act when they are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddPhotoFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is called once for each injected fragment, and its scoping decides whether the
    // presenter is shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddPhotoFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<UploadPhotoPresenter> mPresenterProvider) {  
      return new AddPhotoFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
