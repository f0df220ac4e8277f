/*
 * Drives a look book screen: it reads a module id from the launch extras, asks the injected use
 * case for that module, and passes the mapped look books to the view. setView must run before
 * initData, because loading calls the view at once to show progress. The inner subscriber receives
 * the result, hides progress, and then either renders the list or shows the error message. destroy
 * cancels the use case subscription.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;

public class LookBookPresenterImp implements LookBookPresenter {
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final BaseUseCase mGetLookBookModuleUseCase;
    private LookBookView mView;
    private String mModuleId;
    private LookBookModuleModel mLookBookModuleModel;

    public LookBookPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                BaseUseCase getLookBookModuleUseCase){
        mModuleModelDataMapper = moduleModelDataMapper;
        mGetLookBookModuleUseCase = getLookBookModuleUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetLookBookModuleUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LookBookView view) {
        mView = view;
    }

    @Override
    public void initData(Bundle extras) {
        // Bundle.getString returns null when the key is absent, and that null id is still passed
        // on to the use case below.
        mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
        loadModuleData();
    }

    @Override
    public String getModuleId() {
        return mModuleId;
    }

    private void loadModuleData(){
        mView.showLoading();
        // The parameter is set before execute so that the request targets this module id.
        mGetLookBookModuleUseCase.setParameter(mModuleId);
        mGetLookBookModuleUseCase.execute(new GetLookBookModuleSubscriber());
    }

    private class GetLookBookModuleSubscriber extends DefaultSubscriber<LookBookModuleBiz>{

        @Override
        public void onNext(LookBookModuleBiz lookBookModuleBiz) {
            super.onNext(lookBookModuleBiz);
            mView.hideLoading();
            // The mapper returns a general module type, and the cast narrows it to the look book
            // model; a null result skips rendering.
            mLookBookModuleModel = (LookBookModuleModel) mModuleModelDataMapper.transformBaseModule(lookBookModuleBiz);
            if(mLookBookModuleModel != null){
                mView.renderLookBookView(mLookBookModuleModel.getLookBooks());
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            mView.hideLoading();
            // A null throwable still hides progress but shows no message.
            if(t != null){
                mView.showError(t.getMessage());
            }
        }
    }
}
