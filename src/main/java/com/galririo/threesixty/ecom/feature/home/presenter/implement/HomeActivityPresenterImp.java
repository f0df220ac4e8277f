/*
 * Presenter for the first home layout: loadModule shows the loading state, passes the module id to
 * the use case and runs it. The inner subscriber then hides loading and either shows an error
 * message or maps the result and renders it. setView has to be called before loadModule, since
 * both paths use the stored view.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

/**
 * Loads the home screen module (its gallery and menu resolved to the modules they open) and hands
 * the model to the view.
 */
public class HomeActivityPresenterImp extends BasePresenter implements HomeActivityPresenter {

    private final BaseUseCase mGetModuleHomeScreenUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * Null until setView; every callback reads it, so it must stay set while a load is running.
     */
    private HomeScreenView mView;

    public HomeActivityPresenterImp(BaseUseCase getModuleHomeScreenUseCase,
                                    ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleHomeScreenUseCase = getModuleHomeScreenUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Drops the subscription so that a result arriving after destroy does not reach the view.
        mGetModuleHomeScreenUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull HomeScreenView view) {
        mView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        mView.showLoading();
        // The module id is set before execute, so this run is for that module.
        mGetModuleHomeScreenUseCase.setParameter(moduleId);
        mGetModuleHomeScreenUseCase.execute(new GetHomeScreenSubscriber());
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleBiz> {

        @Override
        public void onError(Throwable e) {
            // Loading is hidden on both outcomes before anything else is shown; the message is
            // built from the view's context and the error.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(HomeScreenModuleBiz homeScreenModuleBiz) {
            mView.hideLoading();
            HomeScreenModel homeScreenModel = mModuleModelDataMapper.transform(homeScreenModuleBiz);
            // A module that maps to nothing leaves the screen empty.
            if (homeScreenModel != null) {
                mView.renderModuleData(homeScreenModel);
            }
        }
    }
}
