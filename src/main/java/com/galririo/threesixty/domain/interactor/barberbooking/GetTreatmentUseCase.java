/*
 * Lists the treatments a salon offers: the app from AppRepository is emitted first and flatMapped
 * into BarberRepository.getTreatments with the stored salon id. Only setParameter is overridden
 * here, so the salon id is the single input.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetTreatmentUseCase extends BaseUseCase {

    String mSalonId;

    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetTreatmentUseCase(AppRepository app, BarberRepository barberRepository,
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
    protected Observable buildUseCaseObservable() {
        // mSalonId is read when the app emits, so null is passed on if setParameter was never
        // called.
        return mAppRepository.getApp().flatMap(jmApp -> mBarberRepository.getTreatments(jmApp, mSalonId));
    }
}
