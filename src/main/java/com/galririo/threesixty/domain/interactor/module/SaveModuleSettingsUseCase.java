/*
 * Saves a module's settings and its sort option together, and stamps both with the same current
 * time before either save is requested. The two repository saves are joined with zip, so the
 * result is emitted only after both have reported, and it is true only when both are true.
 * setParameter must supply a ModuleSettingBiz before building, because buildUseCaseObservable uses
 * it at once.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class SaveModuleSettingsUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private ModuleSettingBiz mModuleSettingBiz;

    public SaveModuleSettingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object param) {
        mModuleSettingBiz = (ModuleSettingBiz) param;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        String moduleId = mModuleSettingBiz.getModuleId();

        long currentTime = System.currentTimeMillis();
        mModuleSettingBiz.setTimeStamp(currentTime);

        final ProductSortOptBiz productSortOptBiz = mModuleSettingBiz.getSortOpt();
        // The sort option may be absent. It is then left unstamped and passed as null to
        // saveSortingSettings.
        if(productSortOptBiz != null) {
            productSortOptBiz.setTimeStamp(currentTime);
        }

        Observable<Boolean> saveModuleSettingsObservable =
                mModuleRepository.saveModuleSettings(mModuleSettingBiz);
        Observable<Boolean> saveGlobalSortingObservable =
                mModuleRepository.saveSortingSettings(moduleId, productSortOptBiz);

        // Example: if the module save emits true and the sorting save emits false, the result is
        // false.
        return Observable.zip(saveModuleSettingsObservable, saveGlobalSortingObservable,
                (saveModuleSuccess, saveSortingSuccess) -> {
                    return saveModuleSuccess && saveSortingSuccess;
                });
    }
}
