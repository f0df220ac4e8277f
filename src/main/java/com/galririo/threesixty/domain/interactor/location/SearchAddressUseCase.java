/*
 * Runs an address search by handing the address, location and key, stored by setParameters, to the
 * location repository's searchAddress. The three values are held in fields, so setParameters has
 * to be called before buildUseCaseObservable reads them.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class SearchAddressUseCase extends BaseUseCase {

    private LocationRepository mRepository;
    private String mAddress;
    private String mLocation;
    private String mKey;

    public SearchAddressUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            LocationRepository repository) {

        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);
        // Three positional String arguments are expected, in the order address, location, key.
        // Passing fewer throws ArrayIndexOutOfBoundsException, and a value that is not a String
        // throws ClassCastException.
        mAddress = (String) objects[0];
        mLocation = (String) objects[1];
        mKey = (String) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRepository.searchAddress(mAddress, mLocation, mKey);
    }
}
