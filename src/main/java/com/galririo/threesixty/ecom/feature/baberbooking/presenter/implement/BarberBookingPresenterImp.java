/*
 * Loads barber-booking settings through a use case and keeps the salon ID from them for later
 * reads. loadSalonId starts the request. GetSalonIdSubscriber maps the result with
 * BarberBookingDataMapper and stores its salon ID in mSalonId, which getSalonId returns. Because
 * the fetch is asynchronous, getSalonId returns null until a non-null result has arrived, and an
 * error leaves the field as it was.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;

public class BarberBookingPresenterImp extends BasePresenter implements
        BarberBookingPresenter {
    public static final String TAG = BarberBookingPresenterImp.class.getSimpleName();
    final BaseUseCase mGetSalonIdUseCase;
    final BarberBookingDataMapper mBarberBookingDataMapper;
    /**
     * Written only by GetSalonIdSubscriber.onNext. A later result overwrites it, while a null
     * result keeps the previous value.
     */
    String mSalonId;

    public BarberBookingPresenterImp(BaseUseCase getSalonIdUseCase,
                                     BarberBookingDataMapper barberBookingDataMapper) {
        mGetSalonIdUseCase = getSalonIdUseCase;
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

    /**
     * The view is not stored, so results reach callers only through getSalonId.
     */
    @Override
    public void setView(@NonNull BarberBookingView view) {

    }

    @Override
    public void loadSalonId() {
        // Each call subscribes a new GetSalonIdSubscriber, and whichever result arrives last sets
        // mSalonId.
        mGetSalonIdUseCase.execute(new GetSalonIdSubscriber());
    }

    @Override
    public String getSalonId() {
        return mSalonId;
    }

    class GetSalonIdSubscriber extends DefaultSubscriber<BarberBookingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BarberBookingSettingBiz barberBookingSettingBiz) {
            super.onNext(barberBookingSettingBiz);
            // A null settings object is skipped, so mSalonId keeps its earlier value.
            if (barberBookingSettingBiz != null) {
                BarberBookingSettingsModel barberBookingSettingsModel =
                        mBarberBookingDataMapper.transform(barberBookingSettingBiz);
                mSalonId = barberBookingSettingsModel.getSalonId();
            }
        }
    }
}
