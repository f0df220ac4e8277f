/*
 * Receives each step change: which step to show, its title, and whether the previous and next
 * buttons show.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface NewAppointmentView extends LoadDataView {

    /**
     * position: 0 treatment, 1 barber, 2 date, 3 time, 4 contact.
     */
    void showCurrentFlow(int position);

    void showTitle(String title);

    void showPreviousButton(boolean show);

    void showNextButton(boolean show);
}
