/*
 * Drives the forgot-password screen. submitForgotPasswordEmail rejects an empty address.
 * Otherwise, when isReadyToProcess allows it, it shows loading, sets the state to PROCESSING and
 * runs the use case with the email. The inner subscriber sets the state back to DONE, hides
 * loading and turns the result into view calls: error text, or a success or warning message chosen
 * by the result type. setView must be called before submitting, because every path dereferences
 * view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

public class MagentoForgotPasswordPresenterImp extends BasePresenter implements
    MagentoForgotPasswordPresenter {

    MagentoForgotPasswordView view;
    private final BaseUseCase submitForgotPasswordUseCase;
    private final UserModelDataMapper userModelDataMapper;

    public MagentoForgotPasswordPresenterImp(BaseUseCase submitForgotPasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        this.submitForgotPasswordUseCase = submitForgotPasswordUseCase;
        this.userModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing the use case is the only cleanup this presenter does; resume and pause are
        // empty.
        this.submitForgotPasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void submitForgotPasswordEmail(String email) {

        // TextUtils.isEmpty is true for both null and "", so either shows the invalid-email error
        // and leaves the processing state alone; there is no format check beyond emptiness.
        if (TextUtils.isEmpty(email)) {
            this.view.showErrorInvalidEmail();
        } else if (isReadyToProcess()) {

            // Show progress dialog
            this.view.showLoading();
            // Set before execute because the subscriber resets it to DONE; if a result arrived
            // synchronously, setting it afterwards would leave the state stuck at PROCESSING.
            this.updateProcessingStatus(ProcessingState.PROCESSING);

            // The parameter is set right before execute so this run carries the email just
            // validated.
            this.submitForgotPasswordUseCase.setParameter(email);
            this.submitForgotPasswordUseCase.execute(new MagentoForgotPasswordSubscriber());

        }

    }

    /**
     * Result Subscriber when submitting the forgot password email.
     */
    private class MagentoForgotPasswordSubscriber extends DefaultSubscriber<SuccessBiz> {

        /**
         * The state is reset to DONE on failure too, so the user can submit again after an error.
         */
        @Override
        public void onError(Throwable e) {

            // Update processing status
            updateProcessingStatus(ProcessingState.DONE);

            MagentoForgotPasswordPresenterImp.this.view.hideLoading();
            // The throwable is cast to Exception so that ErrorMessageFactory can build the text,
            // using the view's context.
            view.showError(ErrorMessageFactory
                    .create(MagentoForgotPasswordPresenterImp.this.view.getContext(),
                            (Exception) e));
        }

        @Override
        public void onNext(SuccessBiz result) {

            // Update processing status
            updateProcessingStatus(ProcessingState.DONE);

            MagentoForgotPasswordPresenterImp.this.view.hideLoading();
            // A null result only hides loading and leaves the state DONE; no message is shown.
            if (result != null) {

                // Type 0 calls onSuccessChangePassword and then shows the message, type 1 shows
                // the same message as a warning, and any other type shows nothing.
                switch (result.getType()) {

                    case 0: // success

                        // Notify user the request succeeded
                        MagentoForgotPasswordPresenterImp.this.view.onSuccessChangePassword();
                        MagentoForgotPasswordPresenterImp.this.view
                                .showSuccessMessage(result.getMessage());
                        break;
                    case 1: // warning

                        MagentoForgotPasswordPresenterImp.this.view
                                .showWarningMessage(result.getMessage());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
