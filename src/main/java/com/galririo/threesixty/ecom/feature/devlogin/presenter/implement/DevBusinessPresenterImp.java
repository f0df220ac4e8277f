/*
 * Decides which screen follows the developer/business entry screen, based on the build's app level
 * and on the use-case results. In DEVELOPMENT and PREVIEW builds it runs a chain: getCasUser, then
 * getApp only if a user exists, and each step's subscriber picks the next view call. BRANDED
 * builds go straight to openAppRegistration. Each resume also starts a cache clear, whose result
 * is only logged. destroy unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

@PerActivity
public class DevBusinessPresenterImp extends BasePresenter implements DevBusinessPresenter {

    /**
     * Set only through setView, and dereferenced by checkAppLevel in BRANDED builds and by the
     * user and app subscribers, so setView must run before those.
     */
    private DevBusinessView mView;

    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mGetAppUseCase;
    private final BaseUseCase mClearCachingUseCase;

    @Inject
    public DevBusinessPresenterImp(BaseUseCase getCasUserUseCase,
                                   BaseUseCase getAppUseCase,
                                   BaseUseCase clearCachingUseCase) {
        mGetCasUserUseCase = getCasUserUseCase;
        mGetAppUseCase = getAppUseCase;
        mClearCachingUseCase = clearCachingUseCase;
    }

    @Override
    public void checkAppLevel() {
        // DEVELOPMENT and PREVIEW take the same path. An app level matching none of the three
        // branches does nothing, so no navigation happens.
        if (BuildConfig.APP_LEVEL == JmConstants.AppLevel.DEVELOPMENT) {
            getCasUser();
        } else if (BuildConfig.APP_LEVEL == JmConstants.AppLevel.PREVIEW) {
            getCasUser();
        } else if (BuildConfig.APP_LEVEL == JmConstants.AppLevel.BRANDED) {
            mView.openAppRegistration();
        }
    }

    @Override
    public void resume() {
        // Runs on every resume, so returning to this screen starts a fresh cache clear each time.
        clearCaching();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetCasUserUseCase.unsubscribe();
        mGetAppUseCase.unsubscribe();
        mClearCachingUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull DevBusinessView view) {
        mView = view;
    }

    private void clearCaching() {
        mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    private void getApp() {
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    private void getCasUser() {
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    /**
     * First step of the chain. A non-null user moves on to the app lookup, and a null user sends
     * the view to openDevLogin.
     */
    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                getApp();
            } else {
                mView.openDevLogin();
            }
        }
    }

    /**
     * Last step of the chain. A null app leads to openDevAppList, and any app leads to
     * openAppRegistration.
     */
    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AppBiz appBiz) {
            if (appBiz == null) {
                mView.openDevAppList();
            } else {
                mView.openAppRegistration();
            }
        }
    }

    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // A failure to clear the cache is only printed to the stack trace and never reaches
            // the view.
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean success) {
            Logger.logE(getClass(), "Caching clear", success);
        }
    }
}
