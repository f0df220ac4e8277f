/*
 * Declares nothing beyond LoadDataView's loading and error display.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface BarberBookingView extends LoadDataView {
}
