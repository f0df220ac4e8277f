/*
 * Builds a ShoppingCartDataPresenterImp for Dagger, using the four providers and the members
 * injector it was created with. Each call to get() constructs a new presenter, filling its
 * constructor from the providers and then running members injection on it. One
 * Provider<BaseUseCase> supplies all nine use-case arguments, each through its own get() call.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the members injector and the providers for the presenter's lifetime in the graph; it keeps
 * no other state, so get() can be called repeatedly.
 */
public final class ShoppingCartDataPresenterImp_Factory implements Factory<ShoppingCartDataPresenterImp> {
  /**
   * Runs after construction to fill the presenter's injectable fields or methods.
   */
  private final MembersInjector<ShoppingCartDataPresenterImp> membersInjector;

  /**
   * Supplies the first constructor argument; the next two providers supply the second and third,
   * in the order the presenter's constructor declares them.
   */
  private final Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider;

  /**
   * A single provider of BaseUseCase that get() asks nine times, once per use-case parameter.
   * Whether those nine arguments are distinct objects or one shared instance depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<BaseUseCase> deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider;

  /**
   * Every argument is stored unchanged; create() is the usual way to reach this constructor.
   */
  public ShoppingCartDataPresenterImp_Factory(
      MembersInjector<ShoppingCartDataPresenterImp> membersInjector,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider) {
    // These checks run only when JVM assertions are enabled. Without them, a null provider is
    // accepted here and fails later with a NullPointerException when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shoppingCartModelDataMapperProvider != null;
    this.shoppingCartModelDataMapperProvider = shoppingCartModelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert generalSettingEntityDataMapperProvider != null;
    this.generalSettingEntityDataMapperProvider = generalSettingEntityDataMapperProvider;
    assert deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider != null;
    this.deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider =
        deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider;
  }

  /**
   * Returns a new presenter on every call, because it always uses new and keeps no cached
   * instance.
   */
  @Override
  public ShoppingCartDataPresenterImp get() {
    // Arguments are positional, and nine of them share the type BaseUseCase. A change in the order
    // of the presenter's constructor parameters would therefore still compile but would hand each
    // use case to the wrong parameter. For example, the fourth and fifth arguments are both taken
    // from the same provider, so the types give no check on which use case lands where.
    ShoppingCartDataPresenterImp instance =
        new ShoppingCartDataPresenterImp(
            shoppingCartModelDataMapperProvider.get(),
            mUserModelDataMapperProvider.get(),
            generalSettingEntityDataMapperProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get(),
            deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider.get());
    // Members injection comes after the constructor returns, so injected fields are set on a fully
    // constructed object, and the presenter is returned only after both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply forwards to the constructor, returning it typed as Factory.
   */
  public static Factory<ShoppingCartDataPresenterImp> create(
      MembersInjector<ShoppingCartDataPresenterImp> membersInjector,
      Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider,
      Provider<UserModelDataMapper> mUserModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider,
      Provider<BaseUseCase> deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider) {
    return new ShoppingCartDataPresenterImp_Factory(
        membersInjector,
        shoppingCartModelDataMapperProvider,
        mUserModelDataMapperProvider,
        generalSettingEntityDataMapperProvider,
        deleteItemInShoppingCartUseCaseAndGetMagentoSettingsUseCaseAndGetShoppingCartUseCaseAndGetShoppingCartV2UseCaseAndMGetApplicationTypeUseCaseAndMGetProductOrderingSettingsUseCaseAndMGetUserUseCaseAndMUpdateShoppingCartQuantityUseCaseAndSubmitCartUseCaseProvider);
  }
}
