/*
 * Backs the look book screen's surrounding UI rather than its content. It loads the module to get
 * its title and whether a shopping cart is enabled. It also fetches a cart item count from either
 * a local count use case or an online cart use case, and both count requests report through the
 * same subscriber, which forwards to showCartItemCount. setView and setBusinessSetting must both
 * be called first: every result touches mView, and the online count reads mSettingModel without a
 * null check. destroy unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModuleModel;

public class LookBookUIPresenterImp implements LookBookUIPresenter {

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final BaseUseCase mGetLookBookModuleUseCase;
    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetOnlineCartItemUseCase;
    private LookBookUIView mView;
    private String mModuleId;
    private LookBookModuleModel mLookBookModuleModel;
    /**
     * Set only through setBusinessSetting and read by getOnlineCartItemCount.
     */
    private BusinessSettingModel mSettingModel;

    public LookBookUIPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                  BaseUseCase getLookBookModuleUseCase,
                                  BaseUseCase countShoppingCartItemsUseCase,
                                  BaseUseCase getOnlineCartItemUseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mGetLookBookModuleUseCase = getLookBookModuleUseCase;
        mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        this.mSettingModel = businessSetting;
    }

    @Override
    public void loadModuleData(String moduleId) {
        // No loading indicator is shown for this request, so onError has nothing to hide.
        mModuleId = moduleId;
        mGetLookBookModuleUseCase.setParameter(mModuleId);
        mGetLookBookModuleUseCase.execute(new GetLookBookModuleSubscriber());
    }

    @Override
    public void getOnlineCartItemCount() {
        // When the online cart is disabled, nothing is requested and the view keeps its current
        // count.
        if(mSettingModel.isOnlineCartEnabled()){
            mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
        }
    }

    @Override
    public void getLocalCartItemCount() {
        // This runs regardless of settings, and each call creates a new subscriber instance.
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
        mGetLookBookModuleUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LookBookUIView view) {
        mView = view;
    }

    private void onShowItemCount(int count) {
        mView.showCartItemCount(count);
    }

    private class GetLookBookModuleSubscriber extends DefaultSubscriber<LookBookModuleBiz>{

        @Override
        public void onNext(LookBookModuleBiz lookBookModuleBiz) {
            super.onNext(lookBookModuleBiz);
            // The title and cart visibility are rendered only when the mapper returns a model;
            // otherwise the view is left unchanged.
            mLookBookModuleModel = (LookBookModuleModel) mModuleModelDataMapper.transformBaseModule(lookBookModuleBiz);
            if(mLookBookModuleModel != null){
                mView.renderTitle(mLookBookModuleModel.getModuleName());
                mView.renderShoppingCartView(mLookBookModuleModel.isShoppingCartEnabled());
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            if(t != null){
                mView.showError(t.getMessage());
            }
        }
    }

    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        /**
         * Errors are only logged: super.onError is not called and the view is not told, so a
         * failed count leaves the displayed value as it was.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer count) {
            // A null count is shown as 0, so a null from the use case does not fail on unboxing.
            onShowItemCount(count == null ? 0 : count);
        }
    }
}
