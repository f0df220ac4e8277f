/*
 * Wraps CheckoutModule's customer-info presenter method as a dagger Factory. The constructor or
 * create stores the module with a mapper Provider and a use-case Provider. Each get() resolves
 * both, passes them to the module and rejects a null result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory implements
        Factory<CheckoutCustomerInfoPresenter> {
    private final CheckoutModule module;

    private final Provider<UserModelDataMapper> userModelDataMapperProvider;

    /**
     * This field is typed only as Provider<BaseUseCase>, so any use-case Provider would compile
     * here. Only its position in the constructor decides which use case the presenter receives.
     */
    private final Provider<BaseUseCase> getModuleByIdUseCaseProvider;

    public CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory(final CheckoutModule module,
            final Provider<UserModelDataMapper> userModelDataMapperProvider,
            final Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert userModelDataMapperProvider != null;
        this.userModelDataMapperProvider = userModelDataMapperProvider;
        assert getModuleByIdUseCaseProvider != null;
        this.getModuleByIdUseCaseProvider = getModuleByIdUseCaseProvider;
    }

    @Override
    public CheckoutCustomerInfoPresenter get() {
        // The mapper is fetched before the use case. Both are fetched again on every call, since
        // this class caches nothing.
        final CheckoutCustomerInfoPresenter provided = module
                .provideCheckoutCustomerInfoPresenter(userModelDataMapperProvider.get(),
                        getModuleByIdUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CheckoutCustomerInfoPresenter> create(final CheckoutModule module,
            final Provider<UserModelDataMapper> userModelDataMapperProvider,
            final Provider<BaseUseCase> getModuleByIdUseCaseProvider) {
        return new CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory(module,
                userModelDataMapperProvider, getModuleByIdUseCaseProvider);
    }
}
