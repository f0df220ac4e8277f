/*
 * Creates an address on the server for the logged-in user, stores it in the local address list,
 * and emits the address itself. setParameter must run before the observable is built, because
 * every step reads mAddressBiz. Data flows from the app, to the logged-in user, to createAddress,
 * and the returned id then drives loading and saving the stored list.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateAddressToCheckoutUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private AddressBiz mAddressBiz;
    private String mAddressId;

    @Inject
    public CreateAddressToCheckoutUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be an AddressBiz; any other type throws ClassCastException here.
        mAddressBiz = (AddressBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable.just(mAddressBiz);

        // The nested flatMaps let createAddress receive both the app and the user, and the string
        // it emits becomes the new address id.
        Observable<String> addressIdObservable = mAppRepository.getApp().flatMap(jmApp -> mUserRepository.getLoggedInUser().flatMap(jmUser -> mUserRepository.createAddress(jmApp, jmUser, mAddressBiz)));

        return addressIdObservable.flatMap(id -> {

            // This sets the id on the very object given to setParameter, so the caller's instance
            // carries it too.
            mAddressBiz.setId(id);

            return mUserRepository.getUserAddresses().flatMap(addressBizs -> {
                // The address is appended without checking whether an entry with the same id is
                // already stored.
                addressBizs.add(mAddressBiz);
                return mUserRepository.saveUserAddresses(addressBizs).flatMap(result -> {
                    // When saving succeeds, subscribers get the address with its new id; when it
                    // fails, they get null.
                    if (result) {
                        return Observable.just(mAddressBiz);
                    } else {
                        return Observable.just(null);
                    }
                });
            });
        });
    }
}
