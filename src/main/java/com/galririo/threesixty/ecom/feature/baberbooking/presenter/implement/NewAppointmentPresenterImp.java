/*
 * Drives a five-step appointment flow (treatment, barber, date, time, contact) by keeping the
 * current step index and telling the view which step, title and navigation buttons to show.
 * moveToNext and moveToPrevious keep the index between 0 and NUMBER_PAGES - 1, then call move,
 * which refreshes all three parts of the view. setView has to run before any move, since every
 * display call goes through mView. It also holds a salon ID and can request a module by ID through
 * a use case.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.NewAppointmentView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;

public class NewAppointmentPresenterImp extends BasePresenter implements
        NewAppointmentPresenter {
    /**
     * The step values are the case labels in showTitleText and the page order. NUMBER_PAGES has to
     * equal the number of steps so that the last index, 4, is SELECT_CONTACT.
     */
    public static final int SELECT_TREATMENT = 0;
    public static final int SELECT_BARBER = 1;
    public static final int SELECT_DATE = 2;
    public static final int SELECT_TIME = 3;
    public static final int SELECT_CONTACT = 4;
    public static final int NUMBER_PAGES = 5;
    public static final String TAG = NewAppointmentPresenterImp.class.getSimpleName();
    NewAppointmentView mView;
    /**
     * Starts at the first step, and only moveToNext and moveToPrevious change it.
     */
    int mCurrentPosition = 0;
    ModuleModelDataMapper mModuleModelDataMapper;
    BarberBookingDataMapper mBarberBookingDataMapper;
    BaseUseCase mGetModuleByIdUseCase;
    BaseUseCase mGetSalonIdUseCase;
    /**
     * Holds the value given to setSalonId; GetSalonIdSubscriber also writes it when it receives
     * non-null settings.
     */
    String mSalonId;

    public NewAppointmentPresenterImp(BaseUseCase getModuleByIdUseCase,
                                      BaseUseCase getSalonIdUseCase,
                                      ModuleModelDataMapper moduleModelDataMapper,
                                      BarberBookingDataMapper barberBookingDataMapper) {
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mGetSalonIdUseCase = getSalonIdUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
        mBarberBookingDataMapper = barberBookingDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull NewAppointmentView view) {
        mView = view;
    }

    @Override
    public void getModuleById(String moduleId) {
        // The module ID is the use case parameter. GetModuleByIdSubscriber only forwards to
        // DefaultSubscriber, so the result does not reach the view.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetModuleByIdSubscriber());
    }

    @Override
    public String getSalonId() {
        return mSalonId;
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public boolean isMoveNext() {
        // With 5 pages, moving forward is allowed from steps 0 to 3. At step 4 this returns false.
        return mCurrentPosition < NUMBER_PAGES - 1;
    }

    @Override
    public boolean isMovePrevious() {
        return mCurrentPosition > 0;
    }

    @Override
    public void moveToNext() {
        // The guard keeps the index in range. At step 4 the call leaves it at 4 and does not
        // refresh the view.
        if (isMoveNext()) {
            mCurrentPosition++;
            move();
        }
    }

    @Override
    public void moveToPrevious() {
        if (isMovePrevious()) {
            mCurrentPosition--;
            move();
        }
    }

    @Override
    public void move() {
        // The view gets the step's content first, then its title, then buttons that reflect the
        // new index.
        mView.showCurrentFlow(getCurrentPosition());
        showTitleText();
        showOptionsButton();
    }

    @Override
    public boolean isShowPreviousButton() {
        // These use the same conditions as isMovePrevious and isMoveNext, so a button is hidden
        // exactly when its move would do nothing.
        return mCurrentPosition != 0;
    }

    @Override
    public boolean isShowNextButton() {
        return mCurrentPosition != NUMBER_PAGES - 1;
    }


    @Override
    public void showOptionsButton() {
        mView.showPreviousButton(isShowPreviousButton());
        mView.showNextButton(isShowNextButton());
    }

    @Override
    public void showTitleText() {
        // An index outside 0 to 4 matches no case and leaves the title unchanged.
        switch (mCurrentPosition) {
            case SELECT_TREATMENT:
                mView.showTitle("1. Select Treatment");
                break;
            case SELECT_BARBER:
                mView.showTitle("2. Select Barber");
                break;
            case SELECT_DATE:
                mView.showTitle("3. Select Date");
                break;
            case SELECT_TIME:
                mView.showTitle("4. Select Time");
                break;
            case SELECT_CONTACT:
                mView.showTitle("5. Select Contact");
                break;

        }
    }

    class GetModuleByIdSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
        }
    }

    class GetSalonIdSubscriber extends DefaultSubscriber<BarberBookingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BarberBookingSettingBiz barberBookingSettingBiz) {
            super.onNext(barberBookingSettingBiz);
            // Null settings are ignored, keeping the salon ID from setSalonId or from an earlier
            // result.
            if (barberBookingSettingBiz != null) {
                BarberBookingSettingsModel barberBookingSettingsModel =
                        mBarberBookingDataMapper.transform(barberBookingSettingBiz);
                mSalonId = barberBookingSettingsModel.getSalonId();
            }
        }
    }
}
