/*
 * Builds a home-screen module for a given module id by loading it from the repository and filling
 * in the parsed actions of its menu items and gallery images. Two map stages split each item's
 * action string into a type prefix and its argument, and change the items in place. A zip then
 * collects the ids of the modules those actions load, and the repository fetches those modules. A
 * final four-way zip copies each fetched module's type onto every menu or gallery item whose
 * argument equals that module's id, then stores the menu and images back on the home-screen
 * module. The module id must be set through setParameter before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeGalleryItemBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func4;

public class GetModuleHomeScreenUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    /**
     * Module id read when the observable is built; it stays null until setParameter is called.
     */
    private String mModuleId;

    public GetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The parameter must be a String module id; any other type throws ClassCastException here.
        mModuleId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // moduleObservable feeds both map stages and the final zip, so each of those subscribes to
        // it separately.
        Observable<BaseModuleBiz> moduleObservable = mModuleRepository.getModuleById(mModuleId);

        final String loadModule = "LOADMODULE";

        // Gallery stage: the emitted module must be a HomeScreenModuleBiz, otherwise the cast
        // throws. Every image is kept, including those whose action is null or at most two
        // characters long; those images get no menu item.
        Observable<List<HomeGalleryItemBiz>> galleryObservable = moduleObservable.map(baseModule -> {
            final HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModule;
            List<HomeGalleryItemBiz> images = new ArrayList<>();
            if (homeScreenModuleBiz.getImages() != null) {
                for (HomeGalleryItemBiz item : homeScreenModuleBiz.getImages()) {
                    if (item.getAction() != null && item.getAction().length() > 2) {
                        MenuItemBiz menuItemBiz = new MenuItemBiz();
                        String itemAction = item.getAction();
                        // Every prefix in MENU_ITEMS is tried, and each match overwrites the
                        // previous one, so the last matching prefix wins. For example, if
                        // "LOADMODULE" is a prefix and the action is "LOADMODULE 42", the type
                        // becomes "LOADMODULE" and the argument becomes "42" after trimming.
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            String dataType = JmCommon.Menu.Type.MENU_ITEMS[i] + "";
                            if (itemAction.startsWith(dataType)) {
                                String actionForType = "" + itemAction.substring(dataType.length(), itemAction.length());
                                menuItemBiz.setType(dataType);
                                menuItemBiz.setActionForType(actionForType.trim());
                                // Load-module actions leave actionModuleType unset here; the final
                                // zip fills it from the fetched module's type.
                                if (!itemAction.startsWith(loadModule)) {
                                    menuItemBiz.setActionModuleType(dataType);
                                }
                                item.setMenuItem(menuItemBiz);
                            }
                        }
                    }
                    images.add(item);
                }
            }

            return images;
        });

        Observable<MenuBiz> jmMenuObservable = moduleObservable.map(baseModule -> {
            HomeScreenModuleBiz homeScreenModuleBiz = (HomeScreenModuleBiz) baseModule;
            // Fallback for a module with no menu, so later stages always receive a non-null
            // MenuBiz, although its item list may be null.
            final MenuBiz menuBiz = new MenuBiz(new BaseModuleBiz());
            MenuBiz menuBiz1 = null;
            if (homeScreenModuleBiz.getMenu() != null) {
                menuBiz1 = homeScreenModuleBiz.getMenu();
                if (menuBiz1.getMenuItems() != null && menuBiz1.getMenuItems().size() > 0) {
                    for (MenuItemBiz jmMenuItem : menuBiz1.getMenuItems()) {

                        // Same prefix parsing as for gallery images, applied to each item's data
                        // string. Items with null data are left untouched, and there is no minimum
                        // length check.
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            String dataType = JmCommon.Menu.Type.MENU_ITEMS[i] + "";
                            if (jmMenuItem.getData() != null && jmMenuItem.getData().startsWith(dataType)) {
                                String actionForType = "" + jmMenuItem.getData().substring(dataType.length(), jmMenuItem.getData().length());
                                jmMenuItem.setType(dataType);
                                jmMenuItem.setActionForType(actionForType.trim());
                                if (!jmMenuItem.getData().startsWith(loadModule)) {
                                    jmMenuItem.setActionModuleType(dataType);
                                }
                            }
                        }

                    }
                }
                return menuBiz1;
            }

            return menuBiz;
        });


        // Ids of the modules loaded by menu and gallery items, "none" for items that load no module
        Observable<List<String>> moduleIdsObservable = Observable.zip(jmMenuObservable, galleryObservable, (jmMenu, jmHomeGallery) -> {
            String moduleId;
            final List<String> moduleIds = new ArrayList<>();
            // Menu items are added first, then gallery items, and each item adds one entry, so the
            // list length equals the total item count of both.
            if (jmMenu.getMenuItems() != null && jmMenu.getMenuItems().size() > 0) {
                for (MenuItemBiz menuItem : jmMenu.getMenuItems()) {
                    if (menuItem.getType() != null && menuItem.getType().equalsIgnoreCase("LOADMODULE") && menuItem.getActionForType() != null) {
                        moduleId = menuItem.getActionForType();
                        moduleIds.add(moduleId);
                    } else {
                        moduleIds.add("none");
                    }
                }
            }

            if (jmHomeGallery != null && jmHomeGallery.size() > 0) {
                for (HomeGalleryItemBiz item : (List<HomeGalleryItemBiz>) jmHomeGallery) {
                    MenuItemBiz menuItem = item.getMenuItem();
                    if (menuItem != null && menuItem.getType() != null && menuItem.getType().equalsIgnoreCase("LOADMODULE") && menuItem.getActionForType() != null) {
                        moduleId = menuItem.getActionForType();
                        moduleIds.add(moduleId);
                    } else {
                        moduleIds.add("none");
                    }
                }
            }

            return moduleIds;
        });


        // The collected ids, "none" placeholders included, go to the repository in a single call.
        // The returned list drives the matching in the final zip.
        Observable<List<BaseModuleBiz>> baseModuleListObservable = moduleIdsObservable.flatMap(moduleIds -> mModuleRepository.getModulesByIds(moduleIds));


        // zip pairs the nth emission of each source, so a home-screen module is produced only
        // after the module, menu, gallery and fetched-module list have all emitted.
        return Observable.zip(moduleObservable, jmMenuObservable, galleryObservable, baseModuleListObservable, new Func4<BaseModuleBiz, MenuBiz, List, List, HomeScreenModuleBiz>() {
            @Override
            public HomeScreenModuleBiz call(BaseModuleBiz jmHomeModule, MenuBiz jmMenu, List jmHomeGalleryItems, List baseModules) {
                List<MenuItemBiz> menuItemBizList = new ArrayList<>();
                final HomeScreenModuleBiz homeScreenModule = (HomeScreenModuleBiz) jmHomeModule;

                if (baseModules != null && baseModules.size() > 0) {
                    for (int i = 0; i < baseModules.size(); i++) {
                        BaseModuleBiz base = (BaseModuleBiz) baseModules.get(i);
                        MenuItemBiz menuItem;
                        if (jmMenu != null && jmMenu.getMenuItems() != null && jmMenu.getMenuItems().size() > 0) {

                            menuItemBizList = jmMenu.getMenuItems();
                            for (int j = 0; j < menuItemBizList.size(); j++) {
                                menuItem = menuItemBizList.get(j);
                                // Ids match case-insensitively. For example, a menu item with
                                // argument "42" and a fetched module with id "42" and type T gives
                                // the item actionModuleType T.
                                if (menuItem.getActionForType() != null
                                        && base != null
                                        && base.getId() != null
                                        && base.getModuleType() != null
                                        && menuItem.getActionForType().equalsIgnoreCase(base.getId())) {
                                    menuItem.setActionModuleType(base.getModuleType());
                                }
                            }
                        }


                        if (jmHomeGalleryItems != null && jmHomeGalleryItems.size() > 0) {
                            for (int j = 0; j < jmHomeGalleryItems.size(); j++) {
                                menuItem = ((HomeGalleryItemBiz) jmHomeGalleryItems.get(j)).getMenuItem();
                                // equalsIgnoreCase returns false for a null id, so the later null
                                // check on getId never changes the outcome.
                                if (menuItem != null
                                        && base != null
                                        && menuItem.getActionForType() != null
                                        && menuItem.getActionForType().equalsIgnoreCase(base.getId())
                                        && base.getId() != null
                                        && base.getModuleType() != null
                                        ) {
                                    menuItem.setActionModuleType(base.getModuleType());
                                }
                            }
                        }
                    }

                    homeScreenModule.setMenu(jmMenu);
                    homeScreenModule.setImages(jmHomeGalleryItems);

                } else {
                    homeScreenModule.setMenu(jmMenu);
                    homeScreenModule.setImages(jmHomeGalleryItems);
                }

                return homeScreenModule;
            }
        });
    }
}
