/*
 * Supplies DeleteAddressPresenter objects on demand. The constructor keeps the MyAccountModule
 * together with providers for two use cases and the user mapper. Each get() takes a value from
 * each provider and passes them to MyAccountModule.provideDeleteAddressPresenter, so every call
 * returns a newly built presenter.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.DeleteAddressPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModule_ProvideDeleteAddressPresenterFactory implements Factory<DeleteAddressPresenter> {
  private final MyAccountModule module;
  /**
   * Both use-case fields are Provider<BaseUseCase>. The create-address provider comes before the
   * delete-address provider in every argument list, and swapping them would still compile.
   */
  private final Provider<BaseUseCase> createAddressUseCaseProvider;
  private final Provider<BaseUseCase> deleteAddressUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public MyAccountModule_ProvideDeleteAddressPresenterFactory(MyAccountModule module, Provider<BaseUseCase> createAddressUseCaseProvider, Provider<BaseUseCase> deleteAddressUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    // These asserts only run with assertions enabled; without them, nulls are stored and fail on
    // the first get().
    assert module != null;
    this.module = module;
    assert createAddressUseCaseProvider != null;
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override 
  public DeleteAddressPresenter get() {  
    DeleteAddressPresenter provided = module.provideDeleteAddressPresenter(createAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), userModelDataMapperProvider.get());
    // A null from the module method becomes an exception here instead of being handed to the
    // consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteAddressPresenter> create(MyAccountModule module, Provider<BaseUseCase> createAddressUseCaseProvider, Provider<BaseUseCase> deleteAddressUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    return new MyAccountModule_ProvideDeleteAddressPresenterFactory(module, createAddressUseCaseProvider, deleteAddressUseCaseProvider, userModelDataMapperProvider);
  }
}
