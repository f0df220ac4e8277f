package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits the app's user authentication module (login, registration and social settings), or null
 * when the app has none. Takes no parameters.
 */
public class GetAuthModuleUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    public GetAuthModuleUseCase(ModuleRepository moduleRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getUserAuthModule();
    }
}
