/*
 * Deletes an address on the server for the logged-in user, removes the entry with the same id from
 * the stored address list, saves the list, and emits the save result. setParameter must supply the
 * address first. The server result and the stored list are paired with zipWith, so the list is
 * saved only after the delete call has emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class DeleteAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    public DeleteAddressUseCase(AppRepository appRepository,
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

        Observable<Boolean> deleteObservable = mAppRepository.getApp()
                .flatMap(jmApp -> mUserRepository.getLoggedInUser()
                        .flatMap(
                                jmUser -> mUserRepository.deleteAddress(jmApp, jmUser, mAddressBiz)));

        Observable<List<AddressBiz>> newListObservable = mUserRepository.getUserAddresses()
                .zipWith(deleteObservable, (jmAddresses, result) -> {
                    if (result) {
                        // -1 means no stored address matched.
                        int index = -1;
                        for (int i = 0; i < jmAddresses.size(); i++) {
                            AddressBiz addressBiz = jmAddresses.get(i);
                            // Ids are compared ignoring case, so "ab1" matches "AB1". Every stored
                            // address needs a non-null id, or this call throws.
                            if (addressBiz.getId().equalsIgnoreCase(mAddressBiz.getId())) {
                                index = i;
                                // Stopping here means only the first matching entry is removed.
                                break;
                            }
                        }

                        // If nothing matched, the list is saved unchanged.
                        if (index != -1) {
                            jmAddresses.remove(index);
                        }

                        return jmAddresses;
                    } else {
                        return jmAddresses;
                    }
                });

        // Subscribers receive the result of saving the list, whether or not an entry was removed.
        return newListObservable.flatMap(jmAddresses -> mUserRepository.saveUserAddresses(jmAddresses));
    }
}
