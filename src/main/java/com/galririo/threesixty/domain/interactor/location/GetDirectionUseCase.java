/*
 * Keeps two mutable route endpoints that setParameters fills and that are read only when execute()
 * builds the observable, so the parameters must be set before each run. The repository call does
 * the actual routing.
 */
package com.galririo.threesixty.domain.interactor.location;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.LocationRepository;

import rx.Observable;

/**
 * Emits the points ("lat,lng" strings) of the route between two places. Parameters: origin and
 * destination, each a "lat,lng" String.
 */
public class GetDirectionUseCase extends BaseUseCase {

    private final LocationRepository mLocationRepository;
    private String mOrigin;
    private String mDestination;

    public GetDirectionUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               LocationRepository locationRepository) {
        super(threadExecutor, postExecutionThread);
        mLocationRepository = locationRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // Needs at least two arguments, both Strings. A single argument throws
        // ArrayIndexOutOfBoundsException, a non-String throws ClassCastException, and any further
        // arguments are ignored.
        mOrigin = (String) objects[0];
        mDestination = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The fields are read at build time, so a later setParameters call changes the next run's
        // route; if they were never set, both are passed as null.
        return mLocationRepository.getDirection(mOrigin, mDestination);
    }
}
