/*
 * Loads a home screen module by id and fills in each button and slide that opens another module
 * with that module's type and name. The module is read first and every button, then every slide,
 * is turned into a target id or "NONE". That id list goes to the repository in one batch call. The
 * zip then pairs the home module with the batch result and writes the matches back into the home
 * module, which is what gets emitted.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeButtonV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeModuleDataItemV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeSlideBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetHomeModuleV15UseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;

    /**
     * Set through setParameter and read only when buildUseCaseObservable runs, so setParameter has
     * to be called before the use case executes.
     */
    private String mModuleId;

    public GetHomeModuleV15UseCase(ModuleRepository moduleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any parameter that is neither a String nor null throws ClassCastException here.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // This one source feeds both the id extraction below and the zip at the end; the zip takes
        // the object it enriches from its own emission of this source.
        Observable<BaseModuleBiz> moduleObservable = mModuleRepository.getModuleById(mModuleId);

        // One id per button and slide, "NONE" where the action does not load a module
        Observable<List<String>> moduleIdsObservable = moduleObservable.map(
                baseModule -> {
                    // Any module that is not a HomeScreenModuleV15Biz throws ClassCastException
                    // inside map, which ends the stream with an error.
                    HomeScreenModuleV15Biz homeScreenModule = (HomeScreenModuleV15Biz) baseModule;
                    // Ids keep a fixed order: buttons group by group first, then slides. Buttons
                    // LOADMODULE "m1" and an URL action, plus one LOADMODULE slide "m2", give
                    // ["m1", "NONE", "m2"]; the action type is compared ignoring case.
                    List<String> moduleIds = new ArrayList<>();

                    List<HomeModuleDataItemV15Biz> dataItems = homeScreenModule.getHomeButtonGroups();
                    String moduleId;
                    if(dataItems != null && !dataItems.isEmpty()){
                        for (HomeModuleDataItemV15Biz item : dataItems){
                            if (item.getButtons() != null && !item.getButtons().isEmpty()){
                                for (HomeButtonV15Biz button : item.getButtons()){
                                    if ( button.getActionType() != null
                                            && button.getActionType().equalsIgnoreCase("LOADMODULE")
                                            && button.getActionContent() != null ){
                                        moduleId = button.getActionContent();
                                        moduleIds.add(moduleId);
                                    } else {
                                        moduleIds.add("NONE");
                                    }
                                }
                            }
                        }
                    }

                    List<HomeSlideBiz> homeSlideBizs = homeScreenModule.getHomeSlides();
                    if(homeSlideBizs != null && !homeSlideBizs.isEmpty()){
                        for (HomeSlideBiz item : homeSlideBizs){
                            if ( item.getActionType() != null
                                    && item.getActionType().equalsIgnoreCase("LOADMODULE")
                                    && item.getActionContent() != null ){
                                moduleId = item.getActionContent();
                                moduleIds.add(moduleId);
                            } else {
                                moduleIds.add("NONE");
                            }
                        }
                    }

                    return moduleIds;
                });

        // flatMap sends the whole list, NONE entries included, to the repository in a single call
        // and passes on whatever list comes back.
        Observable<List<BaseModuleBiz>> baseModuleListObservable = moduleIdsObservable
                .flatMap(mModuleRepository::getModulesByIds);


        // zip pairs the first emission of each source, so a result is produced only once both the
        // module and the batch list have arrived.
        return Observable.zip(moduleObservable, baseModuleListObservable, (baseModule, baseModules) -> {
            HomeScreenModuleV15Biz homeScreenModule = (HomeScreenModuleV15Biz) baseModule;

            // A null or empty batch result leaves the home module as it was.
            if (baseModules != null && baseModules.size() > 0) {
                // Matching goes by id, not position, so the returned list need not line up with
                // the id list; each returned module is checked against every button and every
                // slide.
                for (int i = 0; i < baseModules.size(); i++) {
                    BaseModuleBiz base = baseModules.get(i);

                    List<HomeModuleDataItemV15Biz> jmHomeModuleDataItems = homeScreenModule.getHomeButtonGroups();
                    if (jmHomeModuleDataItems != null && !jmHomeModuleDataItems.isEmpty()) {
                        for (HomeModuleDataItemV15Biz moduleDataItem : jmHomeModuleDataItems) {

                            if (moduleDataItem.getButtons() != null && !moduleDataItem.getButtons().isEmpty()){
                                for (HomeButtonV15Biz button : moduleDataItem.getButtons()){
                                    // This check ignores the action type: any button whose action
                                    // content equals the module id, ignoring case, takes its type
                                    // and name, while a null base, id or type leaves the button
                                    // unchanged.
                                    if ( button.getActionContent() != null
                                            && base != null
                                            && base.getId() != null
                                            && base.getModuleType() != null
                                            && button.getActionContent().equalsIgnoreCase(base.getId()) ){
                                        button.setActionModuleType(base.getModuleType());
                                        button.setModuleName(base.getModuleName());
                                    }
                                }
                            }
                        }
                    }

                    List<HomeSlideBiz> homeSlideBizs = homeScreenModule.getHomeSlides();
                    if (homeSlideBizs != null && !homeSlideBizs.isEmpty()) {

                        for (int j = 0; j < homeSlideBizs.size(); j++) {
                            HomeSlideBiz slide = homeSlideBizs.get(j);
                            // Slides follow the same rule as buttons; a null base id already makes
                            // the equalsIgnoreCase test false.
                            if ( slide.getActionContent() != null
                                    && base != null && slide.getActionContent().equalsIgnoreCase(base.getId())
                                    && base.getId() != null && base.getModuleType() != null){
                                slide.setActionModuleType(base.getModuleType());
                                slide.setModuleName(base.getModuleName());
                            }
                        }
                    }
                }
            }

            // The emitted object is the fetched module itself, changed in place rather than
            // copied.
            return homeScreenModule;
        });
    }
}
