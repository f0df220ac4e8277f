/*
 * Fetches barbers for a salon and treatment. It first loads the app from AppRepository, then asks
 * BarberRepository for the barbers of the emitted app. The setters store the ids in fields that
 * the flatMap lambda reads only when the app is emitted, so they must be set before that point.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class GetBarberUseCase extends BaseUseCase {

    String mSalonId;
    String mTreatmentId;
    BarberRepository mBarberRepository;
    AppRepository mAppRepository;

    public GetBarberUseCase(AppRepository app, BarberRepository barberRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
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
        // The order here is treatment first, then salon, unlike the other booking use cases;
        // setParameter alone leaves the treatment id at its earlier value, or null.
        mTreatmentId = (String) objects[0];
        mSalonId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(jmApp -> mBarberRepository.getBarber(jmApp, mSalonId, mTreatmentId));
    }
}
