/*
 * Builds the checkout presenter through CheckoutModule's presenter method, acting as a dagger
 * Factory. The constructor or the static create stores the module plus seventeen Providers:
 * fourteen of BaseUseCase and three of mappers for checkout, shopping-cart and user models. Each
 * get() asks every Provider for a value once, in field declaration order, and passes all seventeen
 * values positionally to the module. It rejects a null result. Nothing is cached, so every call
 * repeats all seventeen lookups and the module call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModule_ProvideMagentoCheckoutPresenterFactory
        implements Factory<MagentoCheckoutPresenter> {
    /**
     * This is the module instance whose provider method does the actual construction; this factory
     * only gathers and supplies its inputs.
     */
    private final CheckoutModule module;

    /**
     * All fourteen use-case fields share the type Provider<BaseUseCase>, so swapping two of them
     * still compiles. The presenter would then receive, for example, the cancel-coupon use case
     * where it expects apply-coupon. Which use case is which rests entirely on argument position
     * in the constructor and in create.
     */
    private final Provider<BaseUseCase> applyCouponUseCaseProvider;

    private final Provider<BaseUseCase> cancelCouponUseCaseProvider;

    private final Provider<BaseUseCase> setCartAddressUseCaseProvider;

    private final Provider<BaseUseCase> setShippingMethodUseCaseProvider;

    private final Provider<BaseUseCase> getShoppingCartUseCaseProvider;

    private final Provider<BaseUseCase> submitShoppingCartUseCaseProvider;

    private final Provider<BaseUseCase> getUserUseCaseProvider;

    private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

    private final Provider<BaseUseCase> getMagentoSettingUseCaseProvider;

    private final Provider<BaseUseCase> getAddressUseCaseProvider;

    private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

    private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

    private final Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider;

    private final Provider<BaseUseCase> removeShoppingCartUseCaseProvider;

    /**
     * The three mapper Providers have distinct types, so unlike the use cases they cannot be mixed
     * up without a compile error. The shopping-cart mapper is held under the shorter name
     * modelDataMapperProvider.
     */
    private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

    private final Provider<ShoppingCartModelDataMapper> modelDataMapperProvider;

    private final Provider<UserModelDataMapper> userModelDataMapperProvider;

    /**
     * Parameter order is the wiring contract. After the module come the fourteen use cases in the
     * order the fields list them, followed by the checkout, shopping-cart and user mappers.
     */
    public CheckoutModule_ProvideMagentoCheckoutPresenterFactory(final CheckoutModule module,
            final Provider<BaseUseCase> applyCouponUseCaseProvider,
            final Provider<BaseUseCase> cancelCouponUseCaseProvider,
            final Provider<BaseUseCase> setCartAddressUseCaseProvider,
            final Provider<BaseUseCase> setShippingMethodUseCaseProvider,
            final Provider<BaseUseCase> getShoppingCartUseCaseProvider,
            final Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
            final Provider<BaseUseCase> getUserUseCaseProvider,
            final Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
            final Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
            final Provider<BaseUseCase> getAddressUseCaseProvider,
            final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            final Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
            final Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider,
            final Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
            final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
            final Provider<ShoppingCartModelDataMapper> modelDataMapperProvider,
            final Provider<UserModelDataMapper> userModelDataMapperProvider) {
        // Each assert is active only when the JVM runs with assertions enabled. Otherwise a null
        // Provider is accepted here, and the failure appears later as a NullPointerException
        // inside get().
        assert module != null;
        this.module = module;
        assert applyCouponUseCaseProvider != null;
        this.applyCouponUseCaseProvider = applyCouponUseCaseProvider;
        assert cancelCouponUseCaseProvider != null;
        this.cancelCouponUseCaseProvider = cancelCouponUseCaseProvider;
        assert setCartAddressUseCaseProvider != null;
        this.setCartAddressUseCaseProvider = setCartAddressUseCaseProvider;
        assert setShippingMethodUseCaseProvider != null;
        this.setShippingMethodUseCaseProvider = setShippingMethodUseCaseProvider;
        assert getShoppingCartUseCaseProvider != null;
        this.getShoppingCartUseCaseProvider = getShoppingCartUseCaseProvider;
        assert submitShoppingCartUseCaseProvider != null;
        this.submitShoppingCartUseCaseProvider = submitShoppingCartUseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        assert getDefaultAddressUseCaseProvider != null;
        this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
        assert getMagentoSettingUseCaseProvider != null;
        this.getMagentoSettingUseCaseProvider = getMagentoSettingUseCaseProvider;
        assert getAddressUseCaseProvider != null;
        this.getAddressUseCaseProvider = getAddressUseCaseProvider;
        assert getBrainTreeTokenV2UseCaseProvider != null;
        this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
        assert setPaymentMethodUseCaseProvider != null;
        this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
        assert updateOfflinePaymentCompleteUseCaseProvider != null;
        this.updateOfflinePaymentCompleteUseCaseProvider = updateOfflinePaymentCompleteUseCaseProvider;
        assert removeShoppingCartUseCaseProvider != null;
        this.removeShoppingCartUseCaseProvider = removeShoppingCartUseCaseProvider;
        assert checkoutModelDataMapperProvider != null;
        this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
        assert modelDataMapperProvider != null;
        this.modelDataMapperProvider = modelDataMapperProvider;
        assert userModelDataMapperProvider != null;
        this.userModelDataMapperProvider = userModelDataMapperProvider;
    }

    @Override
    public MagentoCheckoutPresenter get() {
        // Java evaluates these arguments left to right, so the apply-coupon Provider is queried
        // first and the user mapper last. If any Provider throws, the later ones are never called
        // and the module method is not reached. The order here must match the module method's
        // parameter order exactly, because among the seventeen values only the three mappers
        // differ by type.
        final MagentoCheckoutPresenter provided = module
                .provideMagentoCheckoutPresenter(applyCouponUseCaseProvider.get(),
                        cancelCouponUseCaseProvider.get(), setCartAddressUseCaseProvider.get(),
                        setShippingMethodUseCaseProvider.get(), getShoppingCartUseCaseProvider.get(),
                        submitShoppingCartUseCaseProvider.get(), getUserUseCaseProvider.get(),
                        getDefaultAddressUseCaseProvider.get(),
                        getMagentoSettingUseCaseProvider.get(), getAddressUseCaseProvider.get(),
                        getBrainTreeTokenV2UseCaseProvider.get(),
                        setPaymentMethodUseCaseProvider.get(),
                        updateOfflinePaymentCompleteUseCaseProvider.get(),
                        removeShoppingCartUseCaseProvider.get(),
                        checkoutModelDataMapperProvider.get(), modelDataMapperProvider.get(),
                        userModelDataMapperProvider.get());
        // A null presenter from the module is converted into a NullPointerException right away, so
        // a caller of get() receives either a presenter or an exception.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * This static entry point forwards its eighteen arguments to the constructor in the same order
     * and adds no checks beyond the constructor's asserts.
     */
    public static Factory<MagentoCheckoutPresenter> create(final CheckoutModule module,
            final Provider<BaseUseCase> applyCouponUseCaseProvider,
            final Provider<BaseUseCase> cancelCouponUseCaseProvider,
            final Provider<BaseUseCase> setCartAddressUseCaseProvider,
            final Provider<BaseUseCase> setShippingMethodUseCaseProvider,
            final Provider<BaseUseCase> getShoppingCartUseCaseProvider,
            final Provider<BaseUseCase> submitShoppingCartUseCaseProvider,
            final Provider<BaseUseCase> getUserUseCaseProvider,
            final Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
            final Provider<BaseUseCase> getMagentoSettingUseCaseProvider,
            final Provider<BaseUseCase> getAddressUseCaseProvider,
            final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            final Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
            final Provider<BaseUseCase> updateOfflinePaymentCompleteUseCaseProvider,
            final Provider<BaseUseCase> removeShoppingCartUseCaseProvider,
            final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
            final Provider<ShoppingCartModelDataMapper> modelDataMapperProvider,
            final Provider<UserModelDataMapper> userModelDataMapperProvider) {
        return new CheckoutModule_ProvideMagentoCheckoutPresenterFactory(module,
                applyCouponUseCaseProvider, cancelCouponUseCaseProvider,
                setCartAddressUseCaseProvider, setShippingMethodUseCaseProvider,
                getShoppingCartUseCaseProvider, submitShoppingCartUseCaseProvider,
                getUserUseCaseProvider, getDefaultAddressUseCaseProvider,
                getMagentoSettingUseCaseProvider, getAddressUseCaseProvider,
                getBrainTreeTokenV2UseCaseProvider, setPaymentMethodUseCaseProvider,
                updateOfflinePaymentCompleteUseCaseProvider, removeShoppingCartUseCaseProvider,
                checkoutModelDataMapperProvider, modelDataMapperProvider,
                userModelDataMapperProvider);
    }
}
