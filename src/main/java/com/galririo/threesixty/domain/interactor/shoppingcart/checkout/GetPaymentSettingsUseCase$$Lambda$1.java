/*
 * Supplies one shared, stateless Func1 that maps an AppMetaDataBiz to its payment settings.
 * lambdaFactory$ returns the same instance on every call, and call throws ClassCastException for
 * any other input.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.model.AppMetaDataBiz;

import rx.functions.Func1;

final /* synthetic */ class GetPaymentSettingsUseCase$$Lambda$1 implements Func1 {
    private static final GetPaymentSettingsUseCase$$Lambda$1 instance = new GetPaymentSettingsUseCase$$Lambda$1();

    private GetPaymentSettingsUseCase$$Lambda$1() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return ((AppMetaDataBiz) obj).getPaymentSettings();
    }
}
