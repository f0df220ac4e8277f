/*
 * Supplies LookBookUIPresenter. Each get() fetches a ModuleModelDataMapper and three BaseUseCase
 * values (look-book module, shopping-cart count and online cart item count) and passes them to
 * LookBookModule.provideLookBookUIPresenter. No instance is kept between calls, so the
 * @PerActivity reuse is not applied inside this class.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookBookModule_ProvideLookBookUIPresenterFactory implements Factory<LookBookUIPresenter> {
  private final LookBookModule module;
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private final Provider<BaseUseCase> getLookBookModuleUseCaseProvider;
  private final Provider<BaseUseCase> getShoppingCartCountUseCaseProvider;
  /**
   * The three use-case providers share the BaseUseCase type. Only their position in the
   * constructor and in the get() call ties each one to its qualifier, so a reorder would compile
   * and silently mix them up.
   */
  private final Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider;

  public LookBookModule_ProvideLookBookUIPresenterFactory(LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    // Skipped unless JVM assertions are enabled. A null provider is then stored and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert moduleModelDataMapperProvider != null;
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
    assert getLookBookModuleUseCaseProvider != null;
    this.getLookBookModuleUseCaseProvider = getLookBookModuleUseCaseProvider;
    assert getShoppingCartCountUseCaseProvider != null;
    this.getShoppingCartCountUseCaseProvider = getShoppingCartCountUseCaseProvider;
    assert getOnlineCartItemCountUseCaseProvider != null;
    this.getOnlineCartItemCountUseCaseProvider = getOnlineCartItemCountUseCaseProvider;
  }

  @Override public LookBookUIPresenter get() {
    // The arguments are resolved left to right, one provider call each. The cart-count use cases
    // come from bindings outside LookBookModule, so a failure in those providers also surfaces
    // here.
    LookBookUIPresenter provided = module.provideLookBookUIPresenter(moduleModelDataMapperProvider.get(), getLookBookModuleUseCaseProvider.get(), getShoppingCartCountUseCaseProvider.get(), getOnlineCartItemCountUseCaseProvider.get());
    // A null presenter from the module method is turned into a NullPointerException instead of
    // being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor; it takes the same four providers in the same order.
   */
  public static Factory<LookBookUIPresenter> create(LookBookModule module,
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider,
      Provider<BaseUseCase> getLookBookModuleUseCaseProvider,
      Provider<BaseUseCase> getShoppingCartCountUseCaseProvider,
      Provider<BaseUseCase> getOnlineCartItemCountUseCaseProvider) {
    return new LookBookModule_ProvideLookBookUIPresenterFactory(module, moduleModelDataMapperProvider, getLookBookModuleUseCaseProvider, getShoppingCartCountUseCaseProvider, getOnlineCartItemCountUseCaseProvider);
  }
}
