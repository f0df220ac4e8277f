/*
 * Loads an about-us module by id through a use case and hands the mapped model to the view.
 * setView must be called before loadModule, because loadModule and both subscriber callbacks use
 * mView directly. destroy unsubscribes the use case so no callback arrives after the screen is
 * gone.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

/**
 * Loads an about-us module (its page, logo and contact actions) for AboutUsActivity.
 */
public class AboutUsPresenterImp extends BasePresenter implements Presenter<AboutUsView> {

    private final BaseUseCase mGetModuleAboutUsUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private AboutUsView mView;

    public AboutUsPresenterImp(BaseUseCase getModuleAboutUsUseCase,
                               ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleAboutUsUseCase = getModuleAboutUsUseCase;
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
        // Unsubscribing here stops a load that is still running from calling back into a view that
        // has been destroyed.
        mGetModuleAboutUsUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull AboutUsView view) {
        mView = view;
    }

    /**
     * Shows the loading state, sets the module id as the use case parameter, then starts the use
     * case. The parameter has to be set before execute so the request uses this id.
     */
    public void loadModule(String moduleId) {
        mView.showLoading();
        mGetModuleAboutUsUseCase.setParameter(moduleId);
        mGetModuleAboutUsUseCase.execute(new GetModuleAboutUsSubscriber());
    }

    private class GetModuleAboutUsSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        /**
         * Loading is hidden first, then the error message is built from the view's context with
         * the BasePresenter helper and shown.
         */
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mView.hideLoading();
            // Only an AboutUsModuleBiz is mapped. Any other module type sends null to
            // renderModuleData, so the view has to handle a null model.
            AboutUsModuleModel aboutUsModuleModel = baseModuleBiz instanceof AboutUsModuleBiz
                    ? mModuleModelDataMapper.transform((AboutUsModuleBiz) baseModuleBiz) : null;
            mView.renderModuleData(aboutUsModuleModel);
        }
    }
}
