/*
 * Loads the app, then asks BarberRepository for the time slots of one barber for a salon,
 * treatment and date. The ids come in through the setters and are held in fields that the flatMap
 * lambda reads when the app emits, so a later setter call made before that emission changes the
 * request.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetSlotUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mDate;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetSlotUseCase(AppRepository app, BarberRepository barberRepository,
                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        this.mAppRepository = app;
    }

    @Override
    public void setParameter(Object object) {
        mSalonId = (String) object;
    }

    @Override
    public void setParameters(Object... objects) {
        // Argument order is salon, treatment, barber, date; a non-String element throws
        // ClassCastException, and fewer than four throw ArrayIndexOutOfBoundsException.
        mSalonId = (String) objects[0];
        mTreatmentId = (String) objects[1];
        mBarberId = (String) objects[2];
        mDate = (String) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(jmApp -> mBarberRepository.getSlot(jmApp, mSalonId, mTreatmentId, mBarberId, mDate));
    }
}
