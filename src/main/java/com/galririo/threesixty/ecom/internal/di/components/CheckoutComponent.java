package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;

import dagger.Component;

/**
 * Component of the first checkout screens (thank-you page, web payment). No activity builds it:
 * the checkout runs in ShoppingCartActivity on ShoppingCartComponent.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        CheckoutModule.class
})
public interface CheckoutComponent {

    void inject(ThankYouPageFragment thankYouPageFragment);

    void inject(MagentoWebPaymentFragment magentoWebPaymentFragment);
}
