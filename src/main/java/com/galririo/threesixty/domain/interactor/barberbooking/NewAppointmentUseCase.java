/*
 * Books an appointment. After AppRepository emits the app, the fields of a JmNewAppointment are
 * unpacked and passed one by one to BarberRepository.newAppointment. Callers hand over the whole
 * request object through setParameter, and the field holds that reference until the lambda runs.
 */
package com.galririo.threesixty.domain.interactor.barberbooking;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;

import rx.Observable;

public class NewAppointmentUseCase extends BaseUseCase {

    final AppRepository mAppRepository;
    final BarberRepository mBarberRepository;
    JmNewAppointment mJmNewAppointment;

    public NewAppointmentUseCase(AppRepository app, BarberRepository barberRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = app;
        this.mBarberRepository = barberRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The cast fails with ClassCastException for anything that is not a JmNewAppointment; null
        // is accepted here and only fails later, in the lambda.
        this.mJmNewAppointment = (JmNewAppointment) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Every getter is called when the app emits, not when the observable is built. Edits made
        // to the same JmNewAppointment in between are therefore sent, and a missing setParameter
        // call shows up as a NullPointerException at that moment.
        return mAppRepository.getApp().flatMap(jmApp -> mBarberRepository.newAppointment(jmApp,
                this.mJmNewAppointment.getSalonId(),
                this.mJmNewAppointment.getSlot(),
                this.mJmNewAppointment.getFirstName(),
                this.mJmNewAppointment.getMiddleName(),
                this.mJmNewAppointment.getLastName(),
                this.mJmNewAppointment.getMobile(),
                this.mJmNewAppointment.getGender(),
                this.mJmNewAppointment.getEmail(),
                this.mJmNewAppointment.isForSomeoneElse(),
                this.mJmNewAppointment.getChildFirstName(),
                this.mJmNewAppointment.getChildMiddleName(),
                this.mJmNewAppointment.getChildLastName(),
                this.mJmNewAppointment.getChildMobile(),
                this.mJmNewAppointment.getChildGender(),
                this.mJmNewAppointment.getComment(),
                this.mJmNewAppointment.isNewCustomer(),
                this.mJmNewAppointment.isSignUp(),
                this.mJmNewAppointment.getPassword(),
                this.mJmNewAppointment.isSignUpToNewsletter()));
    }
}
