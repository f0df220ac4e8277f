/*
 * Creates an address on the server for the logged-in user, appends it to the locally stored
 * address list, and emits the result of saving that list. setParameter must be called first, since
 * both the request and the list update read mAddressBiz. The server id is joined to the address
 * with zipWith, and the result is then zipped with the stored list before the save.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CreateAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private AddressBiz mAddressBiz;

    @Inject
    public CreateAddressUseCase(AppRepository appRepository,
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

        // This captures the address held when the observable is built, so calling setParameter
        // later does not affect this run.
        final Observable<AddressBiz> addressObservable = Observable.just(mAddressBiz);

        Observable<String> addressIdObservable =
                mAppRepository.getApp().flatMap(
                        jmApp ->
                                mUserRepository.getLoggedInUser().flatMap(
                                        jmUser -> {
                                            // Application type 3 expects the street address as street name
                                            if (jmApp.getApplicationType() == 3) {
                                                // This overwrites the street name on the shared
                                                // object, so the stored copy keeps the changed
                                                // value.
                                                mAddressBiz.setStreetName(mAddressBiz.getStreetAddress());
                                            }
                                            return mUserRepository.createAddress(jmApp, jmUser, mAddressBiz);
                                        }
                                )
                );

        // zipWith waits for both the address and the id before it emits. If createAddress emits no
        // id, nothing is saved.
        Observable<AddressBiz> newAddressObservable =
                addressObservable.zipWith(addressIdObservable,
                        (jmAddress, id) -> {
                            jmAddress.setId(id);
                            return jmAddress;
                        });

        // The stored list is only extended after the server has returned an id. For example, with
        // two stored addresses, the list saved holds three, and the new one is last.
        Observable<List<AddressBiz>> newListObservable = mUserRepository.getUserAddresses()
                .zipWith(newAddressObservable, (jmAddresses, address) -> {
                    jmAddresses.add(address);
                    return jmAddresses;
                });
        // Subscribers receive whatever saveUserAddresses emits, not the address.
        return newListObservable.flatMap(
                jmAddresses -> mUserRepository.saveUserAddresses(jmAddresses));
    }
}
