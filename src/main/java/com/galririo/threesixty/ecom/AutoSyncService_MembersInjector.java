/*
 * Dagger members injector for AutoSyncService that fills in its presenter field.
 */
package com.galririo.threesixty.ecom;

import android.app.Service;

import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSyncService_MembersInjector implements MembersInjector<AutoSyncService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<AutoSyncPresenter> mPresenterProvider;

  public AutoSyncService_MembersInjector(MembersInjector<Service> supertypeInjector,
      Provider<AutoSyncPresenter> mPresenterProvider) {
    // The asserts only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AutoSyncService instance) {
    // A null instance fails at once, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Service supertype is injected first, and this class's own field after it.
    supertypeInjector.injectMembers(instance);
    // Stores the object the provider returns at this moment, so the service keeps that one
    // presenter for its life.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AutoSyncService> create(MembersInjector<Service> supertypeInjector,
      Provider<AutoSyncPresenter> mPresenterProvider) {
    return new AutoSyncService_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
