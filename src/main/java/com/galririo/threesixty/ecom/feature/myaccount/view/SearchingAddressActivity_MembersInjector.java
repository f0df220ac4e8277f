/*
 * Dagger members injector for SearchingAddressActivity. injectMembers first fills the fields
 * declared by BaseActivity through the supertype injector, then sets the activity's mPresenter
 * from the presenter provider. The static create method builds one of these from those two
 * dependencies.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchingAddressActivity_MembersInjector implements MembersInjector<SearchingAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchingAddressPresenter> mPresenterProvider;

  public SearchingAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchingAddressPresenter> mPresenterProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchingAddressActivity instance) {
    // A null activity fails here with a clear message, before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before the subclass field, so BaseActivity state is already in
    // place when mPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call; whether that returns a shared
    // presenter depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SearchingAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchingAddressPresenter> mPresenterProvider) {
    return new SearchingAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
