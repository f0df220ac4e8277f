/*
 * Fills the one injected field of a BaseSingleTaskActivity, the app theme provider, after the
 * supertype injector has run on the same activity; create forwards to the constructor.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSingleTaskActivity_MembersInjector implements MembersInjector<BaseSingleTaskActivity> {
  /**
   * Accepts an injector for any supertype of BaseSingleTaskActivity.
   */
  private final MembersInjector<? super BaseSingleTaskActivity> supertypeInjector;
  private final Provider<AppThemeProvider> mAppThemeProvider;

  public BaseSingleTaskActivity_MembersInjector(
      MembersInjector<? super BaseSingleTaskActivity> supertypeInjector,
      Provider<AppThemeProvider> mAppThemeProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppThemeProvider != null;
    this.mAppThemeProvider = mAppThemeProvider;
  }

  @Override
  public void injectMembers(BaseSingleTaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // BaseSingleTaskActivity.onCreate calls initThemeData on this field right after
    // injectInjector, so this injection must have happened by then or that call hits a null field.
    instance.mAppThemeProvider = mAppThemeProvider.get();
  }

  public static MembersInjector<BaseSingleTaskActivity> create(
      MembersInjector<? super BaseSingleTaskActivity> supertypeInjector,
      Provider<AppThemeProvider> mAppThemeProvider) {
    return new BaseSingleTaskActivity_MembersInjector(supertypeInjector, mAppThemeProvider);
  }
}
