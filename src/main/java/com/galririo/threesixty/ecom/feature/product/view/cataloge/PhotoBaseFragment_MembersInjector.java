/*
 * Injects a PhotoBaseFragment with Dagger. It first runs the BaseFragment injector on the same
 * instance, then sets mPresenter from a provider, so base-class fields are filled before the
 * presenter. Both collaborators are fixed when the injector is built and reused for every
 * injection.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of the photo catalogue fragment; the text catalogue fragment delegates to it.
 */
public final class PhotoBaseFragment_MembersInjector implements MembersInjector<PhotoBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PhotoBasePresenter> mPresenterProvider;

  public PhotoBaseFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PhotoBasePresenter> mPresenterProvider) {  
    // Java assertions are checked only when enabled, so with them off a null argument is stored
    // here and only fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoBaseFragment instance) {  
    if (instance == null) {
      // A null instance fails at once, before either the base injector or the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PhotoBaseFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PhotoBasePresenter> mPresenterProvider) {  
      return new PhotoBaseFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
