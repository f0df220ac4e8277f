/*
 * Loads the app from AppRepository and, once it emits, asks BarberRepository for dates matching a
 * salon, treatment, barber and a from/to range. The five string fields are shared between the
 * setters and the lambda, which reads them when the app emits rather than when the observable is
 * built.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetDateUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mFrom;
    String mTo;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetDateUseCase(AppRepository app, BarberRepository barberRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mBarberRepository = barberRepository;
        this.mAppRepository = app;
    }

    @Override
    public void setParameter(Object object) {
        // Only the salon id changes; the other four fields keep their earlier values, or null if
        // never set.
        mSalonId = (String) object;
    }

    @Override
    public void setParameters(Object... objects) {
        // Expects at least five String arguments in this order; fewer throw
        // ArrayIndexOutOfBoundsException.
        mSalonId = (String) objects[0];
        mTreatmentId = (String) objects[1];
        mBarberId = (String) objects[2];
        mFrom = (String) objects[3];
        mTo = (String) objects[4];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(jmApp -> mBarberRepository.getDate(jmApp, mSalonId, mTreatmentId, mBarberId, mFrom, mTo));
    }
}
