/*
 * Handles a forgot-password screen: requestPassword checks the email and runs the reset use case,
 * and loadAuthModule fetches auth configuration that is mapped and handed to the view. A
 * processing state inherited from the base presenter is set to PROCESSING before the reset call
 * and set back to DONE in the reset subscriber's callbacks; the auth subscriber also sets DONE.
 * setView must come first, since every path uses mView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.melridex.common.ProcessingState;

import rx.Subscriber;

public class ForgotPasswordPresenterImp extends BasePresenter implements ForgotPasswordPresenter {

    private final static String TAG = ForgotPasswordPresenterImp.class.getSimpleName();

    private final BaseUseCase mForgotPasswordUseCase;

    private final BaseUseCase mGetAuthModuleUseCase;

    private final ModuleModelDataMapper mModuleModelDataMapper;

    private ForgotPasswordView mView;

    public ForgotPasswordPresenterImp(BaseUseCase forgotPasswordUseCase,
                                      BaseUseCase getAuthModuleUseCase,
                                      ModuleModelDataMapper moduleModelDataMapper) {
        this.mForgotPasswordUseCase = forgotPasswordUseCase;
        this.mGetAuthModuleUseCase = getAuthModuleUseCase;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void requestPassword(String email) {
        //Reset before every check
        mView.resetErrorFields();

        //Check email empty condition
        if (TextUtils.isEmpty(email)) {
            mView.showErrorEmptyField();
            return;
        }

        // The request runs only when the inherited readiness check passes; otherwise nothing more
        // happens.
        if (isReadyToProcess()) {
            mView.showProgressLoading(true);
            updateProcessingStatus(ProcessingState.PROCESSING);
            // The raw email is the use case's only parameter.
            mForgotPasswordUseCase.setParameter(email);
            mForgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
        }
    }

    @Override
    public void loadAuthModule() {
        mGetAuthModuleUseCase.execute(new GetAuthSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending work on both use cases.
        mForgotPasswordUseCase.unsubscribe();
        mGetAuthModuleUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ForgotPasswordView view) {
        mView = view;
    }

    /**
     * Each outcome returns the state to DONE and hides the progress indicator.
     */
    private class ForgotPasswordSubscriber extends Subscriber<ForgotPasswordResponseBiz> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            // The error is turned into a user-facing message through ErrorMessageFactory.
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
            mView.showProgressLoading(false);
        }

        @Override
        public void onNext(ForgotPasswordResponseBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            // A response can arrive normally yet carry an error flag, and then its message goes to
            // the fail renderer. Success also clears the form fields.
            if (!response.isError()){
                mView.renderResetPasswordSuccess(response.getMessage());
                mView.resetFields();
            }else {
                mView.renderResetPasswordFail(response.getMessage());
            }
            mView.showProgressLoading(false);
        }
    }

    /**
     * Both paths hide loading and set DONE; a result is mapped to the UI auth model before
     * rendering.
     */
    private class GetAuthSubscriber extends DefaultSubscriber<AuthModuleBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(AuthModuleBiz authModuleBiz) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            AuthModuleModel model = mModuleModelDataMapper.transformAuthModule(authModuleBiz);
            mView.renderView(model);
        }
    }
}
