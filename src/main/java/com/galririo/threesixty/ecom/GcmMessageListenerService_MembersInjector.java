/*
 * Dagger members injector for GcmMessageListenerService, which stores a presenter provider rather
 * than a presenter.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.google.android.gms.gcm.GcmListenerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmMessageListenerService_MembersInjector implements MembersInjector<GcmMessageListenerService> {
  private final MembersInjector<GcmListenerService> supertypeInjector;
  private final Provider<GcmMessagePresenter> mPresenterProviderProvider;

  public GcmMessageListenerService_MembersInjector(MembersInjector<GcmListenerService> supertypeInjector,
      Provider<GcmMessagePresenter> mPresenterProviderProvider) {
    // The asserts only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProviderProvider != null;
    this.mPresenterProviderProvider = mPresenterProviderProvider;
  }

  @Override
  public void injectMembers(GcmMessageListenerService instance) {
    // A null instance fails before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The GcmListenerService supertype is injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored, not a presenter from it, so onMessageReceived can call get()
    // and obtain a presenter for each message.
    instance.mPresenterProvider = mPresenterProviderProvider;
  }

  public static MembersInjector<GcmMessageListenerService> create(MembersInjector<GcmListenerService> supertypeInjector,
      Provider<GcmMessagePresenter> mPresenterProviderProvider) {
    return new GcmMessageListenerService_MembersInjector(supertypeInjector, mPresenterProviderProvider);
  }
}
