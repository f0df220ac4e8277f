/*
 * Loads one look book module by id and returns it with its look books ordered by position. The
 * module id is stored by setParameter and must be set before the observable is built. The build
 * step zips the app metadata stream with the module stream. It then sorts the module's look book
 * list in place inside the zip function. A currency formatter is created from the app repository
 * when the use case is constructed.
 */
package com.galririo.threesixty.domain.interactor.lookbook;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class GetModuleLookBookUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private final AppRepository mAppRepository;
    /**
     * The formatter is built once in the constructor through CurrencyFormatterUseCase.newInstance,
     * using the same app repository.
     */
    protected CurrencyFormatter mCurrencyFormatter;

    private String mModuleId;

    public GetModuleLookBookUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ModuleRepository moduleRepository, AppRepository appRepository) {

        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
        mAppRepository = appRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object object) {
        // This overrides the single-argument setter and does not call super, so only the module id
        // is recorded here.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<BaseModuleBiz> baseModuleBizObservable = mModuleRepository.getModuleById(mModuleId);

        // zip emits once per pair: it waits for one metadata item and one module item, then
        // combines them. If either source completes without emitting, nothing is produced.
        return Observable.zip(appMetaDataObservable, baseModuleBizObservable, (appMetaDataBiz, baseModuleBiz) -> {
            // The cast assumes the id refers to a look book module. A null module passes the cast
            // and is returned as null, while any other module subtype throws ClassCastException.
            LookBookModuleBiz lookBookModuleBiz = (LookBookModuleBiz) baseModuleBiz;

            if (lookBookModuleBiz != null) {
                List<LookBookBiz> lookBookBizs = lookBookModuleBiz.getLookBooks();

                if (lookBookBizs != null && !lookBookBizs.isEmpty()) {
                    // The list returned by getLookBooks is sorted in place into ascending position
                    // order. For example, positions 3, 1, 2 come out as 1, 2, 3. Equal positions
                    // compare as 0, and Collections.sort is stable, so their original order is
                    // kept.
                    Collections.sort(lookBookBizs, (src, dst) ->
                            src.getPosition() > dst.getPosition() ? 1 :
                                    (src.getPosition() < dst.getPosition() ? -1 : 0));
                }
            }

            return lookBookModuleBiz;
        });
    }
}
