/*
 * Dagger factory that builds a fresh GetDeviceInfoUseCase on each get call. It takes each
 * constructor argument from its Provider at that moment, so those providers decide whether
 * instances are shared. It then runs the members injector on the new instance before returning it.
 * create is a static entry point that wraps the five dependencies in a new factory.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceInfoUseCase_Factory implements Factory<GetDeviceInfoUseCase> {
    private final MembersInjector<GetDeviceInfoUseCase> membersInjector;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;

    public GetDeviceInfoUseCase_Factory(
            MembersInjector<GetDeviceInfoUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider shows up
        // later as a NullPointerException inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert deviceRepositoryProvider != null;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    @Override
    public GetDeviceInfoUseCase get() {
        // Provider order must match the GetDeviceInfoUseCase constructor: thread executor,
        // post-execution thread, app repository, device repository.
        GetDeviceInfoUseCase instance = new GetDeviceInfoUseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                appRepositoryProvider.get(),
                deviceRepositoryProvider.get());
        // Members are injected after construction, so the constructor cannot use anything injected
        // here.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GetDeviceInfoUseCase> create(
            MembersInjector<GetDeviceInfoUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider) {
        return new GetDeviceInfoUseCase_Factory(membersInjector, threadExecutorProvider,
                postExecutionThreadProvider, appRepositoryProvider, deviceRepositoryProvider);
    }
}
