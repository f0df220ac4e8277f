/*
 * Supplies CustomEditProfilePresenter objects on demand. The constructor keeps the MyAccountModule
 * and four providers. Each get() pulls one value from each provider and passes them to
 * MyAccountModule.provideCustomEditProfilePresenterImp, so every call builds a new presenter from
 * fresh provider results.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CustomEditProfilePresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModule_ProvideCustomEditProfilePresenterImpFactory implements Factory<CustomEditProfilePresenter> {
  private final MyAccountModule module;
  /**
   * Three fields share the type Provider<BaseUseCase>, so constructor position alone decides which
   * binding reaches which parameter of the module method; baseUseCaseProvider always goes first.
   */
  private final Provider<BaseUseCase> baseUseCaseProvider;
  private final Provider<BaseUseCase> editCustomProfileUseCaseProvider;
  private final Provider<BaseUseCase> getUserPropertiesUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideCustomEditProfilePresenterImpFactory(MyAccountModule module, Provider<BaseUseCase> baseUseCaseProvider, Provider<BaseUseCase> editCustomProfileUseCaseProvider, Provider<BaseUseCase> getUserPropertiesUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    // These asserts only check for null when assertions are enabled; otherwise a null provider
    // fails later in get().
    assert module != null;
    this.module = module;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert editCustomProfileUseCaseProvider != null;
    this.editCustomProfileUseCaseProvider = editCustomProfileUseCaseProvider;
    assert getUserPropertiesUseCaseProvider != null;
    this.getUserPropertiesUseCaseProvider = getUserPropertiesUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override 
  public CustomEditProfilePresenter get() {  
    CustomEditProfilePresenter provided = module.provideCustomEditProfilePresenterImp(baseUseCaseProvider.get(), editCustomProfileUseCaseProvider.get(), getUserPropertiesUseCaseProvider.get(), userModelDataMapperProvider.get());
    // The module method is not marked @Nullable, so a null result stops here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The arguments mirror the constructor's order exactly and are forwarded unchanged.
   */
  public static Factory<CustomEditProfilePresenter> create(MyAccountModule module, Provider<BaseUseCase> baseUseCaseProvider, Provider<BaseUseCase> editCustomProfileUseCaseProvider, Provider<BaseUseCase> getUserPropertiesUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    return new MyAccountModule_ProvideCustomEditProfilePresenterImpFactory(module, baseUseCaseProvider, editCustomProfileUseCaseProvider, getUserPropertiesUseCaseProvider, userModelDataMapperProvider);
  }
}
