/*
 * Fills an EditAddressFragment's injected field. injectMembers first runs the BaseFragment
 * injector so the inherited fields are set, then assigns a DeleteAddressPresenter taken from the
 * provider. create is a static factory that builds the injector from those two collaborators, and
 * the constructor asserts that neither is null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider;

  public EditAddressFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDeleteAddressPresenterProvider != null;
    this.mDeleteAddressPresenterProvider = mDeleteAddressPresenterProvider;
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // A null fragment is rejected at once with a NullPointerException that states the reason.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it returns a shared presenter depends on how the
    // provider is bound.
    instance.mDeleteAddressPresenter = mDeleteAddressPresenterProvider.get();
  }

  public static MembersInjector<EditAddressFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeleteAddressPresenter> mDeleteAddressPresenterProvider) {  
    return new EditAddressFragment_MembersInjector(supertypeInjector, mDeleteAddressPresenterProvider);
  }
}
