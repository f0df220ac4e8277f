/*
 * Looks up one module by id. setParameter stores the id, and buildUseCaseObservable later passes
 * it to the module repository, so setParameter must come first or the lookup runs with a null id.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Emits the module a message points at.
 */
public class GetModuleByIdUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    public GetModuleByIdUseCase(ModuleRepository moduleRepository,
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
        // A non-String argument fails here with ClassCastException; null is accepted and kept.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mModuleRepository.getModuleById(mModuleId);
    }
}
