/*
 * Fetches the details of one place by passing a place id and key, stored by setParameters, to the
 * location repository. setParameters must run before the observable is built, since
 * buildUseCaseObservable reads the stored fields at that time.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

public class GetAddressDetailUseCase extends BaseUseCase {

    private String mPlaceId;
    private String mKey;
    private final LocationRepository mRepository;

    public GetAddressDetailUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            LocationRepository repository) {

        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);
        // Parameters are positional: index 0 is the place id and index 1 the key. A non-String
        // value throws ClassCastException, and fewer than two arguments throw
        // ArrayIndexOutOfBoundsException.
        mPlaceId = (String) objects[0];
        mKey = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRepository.getAddressDetail(mPlaceId, mKey);
    }
}
