/*
 * Use case whose observable is the device repository's device-information stream, returned
 * unchanged. The thread executor and post-execution thread are handed to BaseUseCase, which
 * controls where the stream runs.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetDeviceInfoUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    @Inject
    public GetDeviceInfoUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No parameters are taken, so each build returns whatever getDeviceInfo yields when it is
        // called.
        return mDeviceRepository.getDeviceInfo();
    }
}
