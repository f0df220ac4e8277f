/*
 * Injects an AboutUsActivity. It first runs the BaseActivity injector on the instance, then sets
 * mAboutUsPresenterImp from its provider. create is the static factory that builds this injector
 * from those two dependencies.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider;

  public AboutUsActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later, when injectMembers is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAboutUsPresenterImpProvider != null;
    this.mAboutUsPresenterImpProvider = mAboutUsPresenterImpProvider;
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity fields are injected before this class's own field, so the base part is
    // ready first.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether the same presenter comes back
    // depends on how it is scoped.
    instance.mAboutUsPresenterImp = mAboutUsPresenterImpProvider.get();
  }

  public static MembersInjector<AboutUsActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AboutUsPresenterImp> mAboutUsPresenterImpProvider) {  
      return new AboutUsActivity_MembersInjector(supertypeInjector, mAboutUsPresenterImpProvider);
  }
}
