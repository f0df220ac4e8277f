package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;

/**
 * The steps of a new appointment (treatment, barber, date, time, contact): which one shows, its
 * title and which of the previous and next buttons it offers.
 */
public interface NewAppointmentPresenter extends Presenter<NewAppointmentView> {

    void getModuleById(String moduleId);

    String getSalonId();

    void setSalonId(String salonId);

    int getCurrentPosition();

    boolean isMoveNext();

    boolean isMovePrevious();

    void moveToNext();

    void moveToPrevious();

    /**
     * Shows the current step with its title and buttons.
     */
    void move();

    boolean isShowPreviousButton();

    boolean isShowNextButton();

    void showOptionsButton();

    void showTitleText();
}
