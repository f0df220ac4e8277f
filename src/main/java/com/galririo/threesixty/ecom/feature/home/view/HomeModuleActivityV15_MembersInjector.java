/*
 * Injects the V15 home activity: BaseActivity's fields through the supertype injector, then the
 * shopping cart UI presenter and the navigator, each from its own provider.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleActivityV15_MembersInjector implements MembersInjector<HomeModuleActivityV15> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public HomeModuleActivityV15_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    // Each assert guards one constructor argument, but only when assertions are enabled at run
    // time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mShoppingCartUIPresenterProvider != null;
    this.mShoppingCartUIPresenterProvider = mShoppingCartUIPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeModuleActivityV15 instance) {  
    // Null instances are refused before any injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, then the two subclass fields in this order; each get is a separate
    // provider call per injection.
    supertypeInjector.injectMembers(instance);
    instance.mShoppingCartUIPresenter = mShoppingCartUIPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Factory used in place of the constructor, taking the same three arguments.
   */
  public static MembersInjector<HomeModuleActivityV15> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ShoppingCartUIPresenter> mShoppingCartUIPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new HomeModuleActivityV15_MembersInjector(supertypeInjector, mShoppingCartUIPresenterProvider, mNavigatorProvider);
  }
}
