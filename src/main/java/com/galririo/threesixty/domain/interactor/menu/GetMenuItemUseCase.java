/*
 * Builds the app menu for display by splitting each menu item's data string into a type prefix and
 * an action. The actions of typed items are collected as module ids and loaded, then zipped with
 * the app record. Items whose data begins with LOADMODULE get their action module type only from
 * the loaded module whose id matches their action. The menu title comes from the app name, and the
 * same menu object is emitted after these changes.
 */
package com.galririo.threesixty.domain.interactor.menu;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetMenuItemUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public GetMenuItemUseCase(AppRepository appRepository, ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    /**
     * Takes no input; the menu and the app come from the repositories alone.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<MenuBiz> jmMenuObservable = mModuleRepository.getAppMenu()
                .map(baseModule -> {
                    // Assumes the module returned for the app menu is a MenuBiz; any other type
                    // throws on the cast.
                    MenuBiz menuBiz = (MenuBiz) baseModule;
                    for (MenuItemBiz jmMenuItem : menuBiz.getMenuItems()) {
                        String data = jmMenuItem.getData();
                        String loadModule = "LOADMODULE";
                        String type;
                        String actionForType;
                        // Every type in MENU_ITEMS is tried, so when several prefixes match the
                        // same data, the last one in the array sets the type and action. For
                        // example, data "X 12" matched by type "X" leaves " 12", which is trimmed
                        // to action "12".
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            // The menu item data starts with its type, followed by the action
                            type = JmCommon.Menu.Type.MENU_ITEMS[i];
                            if (data.startsWith(type)) {
                                actionForType = data.substring(type.length(), data.length());
                                // action for type is an Id of module
                                jmMenuItem.setType(type);
                                jmMenuItem.setActionForType(actionForType.trim());
                                // LOADMODULE items are left without an action module type here;
                                // the zip below fills it from the fetched module.
                                if (!data.startsWith(loadModule)) {
                                    jmMenuItem.setActionModuleType(type);
                                }
                            }
                        }
                    }
                    return menuBiz;
                });

        // Only items whose type equals a MENU_ITEMS entry, ignoring case, add their action as a
        // module id, and items whose type matches no entry add nothing.
        Observable<List<String>> moduleIdsObservable = jmMenuObservable.flatMap(jmMenu -> {
            // Pack all Id list for loading other Base module
            List<String> moduleIds = new ArrayList<>();
            String type;
            for (MenuItemBiz menuItem : jmMenu.getMenuItems()) {
                type = menuItem.getType();
                for (String item : JmCommon.Menu.Type.MENU_ITEMS) {
                    if (item.equalsIgnoreCase(type)) {
                        String moduleId = menuItem.getActionForType();
                        moduleIds.add(moduleId);
                    }
                }
            }
            // Emits the whole id list once and completes, or emits nothing if the subscriber has
            // already unsubscribed.
            return Observable.create(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    try {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(moduleIds);
                            subscriber.onCompleted();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            });
        });

        Observable<List<BaseModuleBiz>> baseModuleListObservable = moduleIdsObservable.flatMap(
                mModuleRepository::getModulesByIds);

        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        // zip pairs the first emission of each source, so the merge waits for the app, the parsed
        // menu and the loaded module list.
        return Observable.zip(jmAppObservable, jmMenuObservable, baseModuleListObservable,
                (jmApp, jmMenu, baseModules) -> {
                    List<MenuItemBiz> menuItemBizList = jmMenu.getMenuItems();
                    for (int i = 0; i < baseModules.size(); i++) {
                        BaseModuleBiz base = baseModules.get(i);
                        for (int j = 0; j < menuItemBizList.size(); j++) {
                            MenuItemBiz menuItem = menuItemBizList.get(j);
                            // Null modules are skipped, and a matching id, ignoring case,
                            // overwrites whatever action module type the item got from its prefix.
                            if (base != null && menuItem.getActionForType()
                                    .equalsIgnoreCase(base.getId())) {
                                menuItem.setActionModuleType(base.getModuleType());
                            }
                        }
                    }
                    jmMenu.setMenuTitle(jmApp.getAppName());
                    return jmMenu;
                });
    }
}
