/*
 * Registers the account entered at checkout. registerToCheckout packs the mapped user and the
 * address list into one map keyed by position, hands it to the register use case and waits for
 * RegisterSubscriber. updateProcessingStatus marks PROCESSING before the request and DONE in both
 * callbacks, and isReadyToProcess from BasePresenter decides whether a new call goes ahead. Both
 * callbacks hide the loading view; onNext then sorts the answer by its mapped type.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.ProcessingState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the registration through the shop's register use case, one request at a time, and maps
 * the answer: type 0 registered, type 1 a warning from the shop, anything else a failure.
 */
public class RegisterToCheckoutPresenterImp extends BasePresenter
        implements RegisterToCheckoutPresenter {

    private final BaseUseCase mRegisterUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private RegisterView mView;

    public RegisterToCheckoutPresenterImp(BaseUseCase registerUserUseCase,
                                          UserModelDataMapper userModelDataMapper) {
        mRegisterUserUseCase = registerUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void registerToCheckout(UserModel userModel, List<AddressBiz> addresses) {
        // When isReadyToProcess says no, the call does nothing: no loading, no request.
        if (isReadyToProcess()) {
            // Marked before the request goes out, so a repeated call during the wait meets the
            // PROCESSING state.
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            // Parameter keys are positions, as the register screen sends them: 0 the user, 1 the
            // addresses.
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            data.put(1, addresses);
            // Set before execute so that this run carries this user and these addresses.
            mRegisterUserUseCase.setParameter(data);
            mRegisterUserUseCase.execute(new RegisterSubscriber());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops a pending answer from reaching the view after destroy.
        mRegisterUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RegisterView view) {
        mView = view;
    }

    private class RegisterSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz result) {
            // DONE is set first, in every branch including a null result, so the next
            // registerToCheckout call is not held back.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A null result counts as a failed registration.
            if (result == null) {
                mView.showRegisterFailed("Register fail");
                return;
            }
            // The type comes from the common model mapping of the result, while the warning text
            // is read from the raw result. For example, type 1 shows the shop's message, and type
            // 2 or -1 shows Register fail.
            switch (new CommonModelDataMapper().transform(result).getType()) {
                case 0:
                    mView.onRegisterSuccess();
                    break;
                case 1:
                    mView.showWarningMessage(result.getMessage());
                    break;
                default:
                    mView.showRegisterFailed("Register fail");
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error also clears the processing state so the user can try again; getErrorMessage
            // builds the text from the view's context and the throwable.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }
}
