/*
 * Assembles a ShoppingCartDataPresenter from three model data mappers and nine BaseUseCase values,
 * each taken from its own provider and passed to the module's provide method. The constructor or
 * create stores the module and the twelve providers, and each get() queries all of them and calls
 * the module again. The mappers come first in the argument list, then the use cases. The fields,
 * the constructor parameters, create's parameters and the call in get() must all keep the same
 * order. A null from the module is rejected with a NullPointerException.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideShoppingCartListPresenter for a ShoppingCartDataPresenter on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideShoppingCartListPresenterFactory implements Factory<ShoppingCartDataPresenter> {
  private final ShoppingCartModule module;
  private final Provider<ShoppingCartModelDataMapper> mShoppingCartModelDataMapperProvider;
  private final Provider<UserModelDataMapper> mUserModelDataMapperProvider;
  private final Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider;
  /**
   * The nine use case providers from here on are all Provider<BaseUseCase>, so the compiler cannot
   * catch two of them in the wrong position. For example, exchanging the delete-item and
   * update-quantity providers in create would compile and run, but each use case would land in the
   * other's slot.
   */
  private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider;
  private final Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider;
  private final Provider<BaseUseCase> submitCartUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getApplicationTypeUseCaseProvider;
  private final Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getShoppingCartV2UseCaseProvider;
  private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

  public ShoppingCartModule_ProvideShoppingCartListPresenterFactory(ShoppingCartModule module, Provider<ShoppingCartModelDataMapper> mShoppingCartModelDataMapperProvider, Provider<UserModelDataMapper> mUserModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider, Provider<BaseUseCase> getShoppingCartUseCaseProvider, Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider, Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider, Provider<BaseUseCase> submitCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getShoppingCartV2UseCaseProvider, Provider<BaseUseCase> getMagentoSettingUseCaseProvider) {
    // These checks run only with JVM assertions enabled. In a normal run a null provider is
    // accepted here and fails only when get() is called.
    assert module != null;
    this.module = module;
    assert mShoppingCartModelDataMapperProvider != null;
    this.mShoppingCartModelDataMapperProvider = mShoppingCartModelDataMapperProvider;
    assert mUserModelDataMapperProvider != null;
    this.mUserModelDataMapperProvider = mUserModelDataMapperProvider;
    assert generalSettingEntityDataMapperProvider != null;
    this.generalSettingEntityDataMapperProvider = generalSettingEntityDataMapperProvider;
    assert getShoppingCartUseCaseProvider != null;
    this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
    assert deleteItemInShoppingCartUseCaseProvider != null;
    this.deleteItemInShoppingCartUseCaseProvider = deleteItemInShoppingCartUseCaseProvider;
    assert updateShoppingCartQuantityUseCaseProvider != null;
    this.updateShoppingCartQuantityUseCaseProvider = updateShoppingCartQuantityUseCaseProvider;
    assert submitCartUseCaseProvider != null;
    this.submitCartUseCaseProvider = submitCartUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getApplicationTypeUseCaseProvider != null;
    this.getApplicationTypeUseCaseProvider = getApplicationTypeUseCaseProvider;
    assert getProductOrderingSettingsUseCaseProvider != null;
    this.getProductOrderingSettingsUseCaseProvider = getProductOrderingSettingsUseCaseProvider;
    assert getShoppingCartV2UseCaseProvider != null;
    this.getShoppingCartV2UseCaseProvider = getShoppingCartV2UseCaseProvider;
    assert getMagentoSettingUseCaseProvider != null;
    this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
  }

  @Override public ShoppingCartDataPresenter get() {
    // The twelve provider calls are evaluated left to right: the three mappers, then the nine use
    // cases. If any provider throws, the remaining ones are skipped and the module method is not
    // called.
    ShoppingCartDataPresenter provided = module.provideShoppingCartListPresenter(mShoppingCartModelDataMapperProvider.get(), mUserModelDataMapperProvider.get(), generalSettingEntityDataMapperProvider.get(), getShoppingCartUseCaseProvider.get(), deleteItemInShoppingCartUseCaseProvider.get(), updateShoppingCartQuantityUseCaseProvider.get(), submitCartUseCaseProvider.get(), getUserUseCaseProvider.get(), getApplicationTypeUseCaseProvider.get(), getProductOrderingSettingsUseCaseProvider.get(), getShoppingCartV2UseCaseProvider.get(), getMagentoSettingUseCaseProvider.get());
    // A null presenter is rejected with a NullPointerException, so the problem shows up at
    // creation instead of later, where the presenter is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, declared to return Factory so callers see only get().
   * Its twelve provider parameters must follow the constructor's order, because nine of them share
   * one type and a mix-up would not fail to compile.
   */
  public static Factory<ShoppingCartDataPresenter> create(ShoppingCartModule module, Provider<ShoppingCartModelDataMapper> mShoppingCartModelDataMapperProvider, Provider<UserModelDataMapper> mUserModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> generalSettingEntityDataMapperProvider, Provider<BaseUseCase> getShoppingCartUseCaseProvider, Provider<BaseUseCase> deleteItemInShoppingCartUseCaseProvider, Provider<BaseUseCase> updateShoppingCartQuantityUseCaseProvider, Provider<BaseUseCase> submitCartUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getApplicationTypeUseCaseProvider, Provider<BaseUseCase> getProductOrderingSettingsUseCaseProvider, Provider<BaseUseCase> getShoppingCartV2UseCaseProvider, Provider<BaseUseCase> getMagentoSettingUseCaseProvider) {
    return new ShoppingCartModule_ProvideShoppingCartListPresenterFactory(module, mShoppingCartModelDataMapperProvider, mUserModelDataMapperProvider, generalSettingEntityDataMapperProvider, getShoppingCartUseCaseProvider, deleteItemInShoppingCartUseCaseProvider, updateShoppingCartQuantityUseCaseProvider, submitCartUseCaseProvider, getUserUseCaseProvider, getApplicationTypeUseCaseProvider, getProductOrderingSettingsUseCaseProvider, getShoppingCartV2UseCaseProvider, getMagentoSettingUseCaseProvider);
  }
}
