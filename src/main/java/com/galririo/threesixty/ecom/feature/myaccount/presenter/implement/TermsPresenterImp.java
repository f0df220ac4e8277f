/*
 * Loads one content module by id and shows it as an about-us model. loadModule shows loading, sets
 * the id on the use case and executes it. The subscriber hides loading, then either shows an error
 * text built from the view's context or renders the mapped module. setView must be called first.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TermsView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

public class TermsPresenterImp implements TermsPresenter {

    private final BaseUseCase mGetModuleAboutUsUseCase;

    private final ModuleModelDataMapper mModuleModelDataMapper;

    private TermsView mView;

    public TermsPresenterImp(BaseUseCase getModuleAboutUsUseCase,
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
        mGetModuleAboutUsUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TermsView view) {
        mView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        mView.showLoading();
        // The id must be set before execute, because the use case instance is reused across calls.
        mGetModuleAboutUsUseCase.setParameter(moduleId);
        mGetModuleAboutUsUseCase.execute(new GetModuleAboutUsSubscriber());
    }

    private class GetModuleAboutUsSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The Throwable is cast to Exception so that ErrorMessageFactory can turn it into
            // display text using the view's context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mView.hideLoading();

            // The cast assumes the use case emits an AboutUsModuleBiz; any other BaseModuleBiz
            // subtype would throw ClassCastException here.
            AboutUsModuleBiz aboutUsModuleBiz = (AboutUsModuleBiz) baseModuleBiz;
            AboutUsModuleModel aboutUsModuleModel =
                    mModuleModelDataMapper.transform(aboutUsModuleBiz);

            mView.renderModuleData(aboutUsModuleModel);
        }
    }
}
