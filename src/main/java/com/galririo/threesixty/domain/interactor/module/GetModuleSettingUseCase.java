/*
 * Builds the settings for a catalogue module by zipping three repository reads for the same id:
 * the module itself, its stored settings and its stored sorting options. Cached values older than
 * a fixed caching time are discarded. The sorting options are then attached to the settings, and
 * the layout fields are copied from the module.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class GetModuleSettingUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;

    /**
     * With zero, any settings or sorting whose timestamp is even one millisecond before now counts
     * as expired. For example, a timestamp of 1000 with a current time of 1005 gives 5 > 0, so the
     * value is dropped.
     */
    private static final long CACHING_TIME = 0L;

    public GetModuleSettingUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository.getModuleById(mModuleId);
        Observable<ModuleSettingBiz> jmModuleSettingObservable = mModuleRepository.getModuleSettings(mModuleId);
        Observable<ProductSortOptBiz> jmSortingModelObservable = mModuleRepository.getSortingSettings(mModuleId);

        return Observable.zip(baseModuleObservable, jmModuleSettingObservable, jmSortingModelObservable, (baseModule, jmModuleSetting, jmSortingModel) -> {
            // The module must be an EcomCatalogueBiz, otherwise the cast throws; a null module
            // passes the cast and takes the default-layout branch below.
            final EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModule;

            // Drop cached sorting and settings older than the caching time
            final long current = System.currentTimeMillis();
            if (jmSortingModel != null) {
                final long timeStamp = jmSortingModel.getTimeStamp();
                if (current - timeStamp > CACHING_TIME) {
                    jmSortingModel = null;
                }
            }

            if (jmModuleSetting == null) {
                jmModuleSetting = new ModuleSettingBiz();
            } else {
                final long timeStamp = jmModuleSetting.getTimeStamp();
                if (current - timeStamp > CACHING_TIME) {
                    jmModuleSetting = new ModuleSettingBiz();
                }
            }

            // An expired or missing sorting model is stored here as null.
            jmModuleSetting.setSortOpt(jmSortingModel);

            if (ecomCatalogueBiz != null) {
                jmModuleSetting.setAlignInfo(ecomCatalogueBiz.getAlignInfo());
                jmModuleSetting.setDefaultLayout(ecomCatalogueBiz.getDefaultLayout());
            } else {
                jmModuleSetting.setDefaultLayout(0);
            }

            return jmModuleSetting;
        });
    }
}
