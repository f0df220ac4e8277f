package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.melridex.common.JmConstants;

/**
 * A screen that opens the checkout of the app's platform.
 */
public interface CheckoutTypeView extends LoadDataView {

    void renderCheckoutType(JmConstants.AppType appType);
}
