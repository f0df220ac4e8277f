/*
 * Fetches a module by id for the about-us screen. setParameter keeps the id and
 * buildUseCaseObservable passes it to the module repository, so the two calls must run in that
 * order.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits the about-us module with the given id (null when there is none).
 */
public class GetModuleAboutUsUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    public GetModuleAboutUsUseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    /**
     * The module id, a String.
     */
    @Override
    public void setParameter(Object object) {
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses the same repository call as GetModuleByIdUseCase; nothing here checks that the
        // returned module is of the about-us kind.
        return mModuleRepository.getModuleById(mModuleId);
    }
}
