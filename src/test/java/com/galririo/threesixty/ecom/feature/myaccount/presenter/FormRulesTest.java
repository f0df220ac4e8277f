/*
 * Checks the validation in three account presenters with no network or screen. RecordingUseCase
 * keeps the last parameter and counts execute calls without running anything. recordingView builds
 * a dynamic proxy of a view interface that logs each called method's name into a shared list. Each
 * test feeds bad input, reads the logged error calls, and checks whether the use case that would
 * send the form was executed.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.domain.Fakes;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ChangePasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.RegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The form rules the account presenters hold: required fields, e-mail, password length and match.
 */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    /** A use case that only records what it was given. */
    static class RecordingUseCase extends BaseUseCase {
        /**
         * The last value given to setParameter; null until the presenter sets one.
         */
        Object parameter;
        /**
         * How many times execute was called.
         */
        int executed;

        RecordingUseCase() {
            super(Fakes.directExecutor(), Fakes.immediateThread());
        }

        @Override
        protected Observable buildUseCaseObservable() {
            // Never subscribed, because execute below does not call it.
            return Observable.empty();
        }

        @Override
        public void setParameter(Object object) {
            parameter = object;
        }

        @Override
        public void execute(Subscriber useCaseSubscriber) {
            // Only counts; the subscriber never gets a result, so the presenter sees no success or
            // error afterwards.
            executed++;
        }
    }

    /** A view that records the names of the calls it gets. */
    @SuppressWarnings("unchecked")
    static <T> T recordingView(Class<T> type, List<String> calls) {
        // The proxy implements only the one interface, and its calls are recorded in order into
        // the shared list.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Methods returning boolean answer false; all others get null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    @Test
    public void changePassword_checksRequiredLengthAndMatch_andSendsBothPasswords() {
        List<String> calls = new ArrayList<>();
        RecordingUseCase changePassword = new RecordingUseCase();
        ChangePasswordPresenterImp presenter =
                new ChangePasswordPresenterImp(new RecordingUseCase(), changePassword, null);
        presenter.setView(recordingView(ChangePasswordView.class, calls));

        // An empty current password and a three-letter new password are both reported from one
        // call, not just the first.
        presenter.changePassword("", "abc", "abc");
        assertTrue(calls.containsAll(Arrays.asList(
                "showErrorMissingCurrentPassword", "showErrorInvalidPasswordLength")));
        calls.clear();
        presenter.changePassword("old-pass", "secret99", "secret98");
        // With valid lengths but different passwords, the error fields are reset first and then
        // only the mismatch is shown.
        assertEquals(Arrays.asList("resetErrorFields", "showErrorPasswordMismatch"), calls);
        assertEquals(0, changePassword.executed);

        presenter.changePassword("old-pass", "secret99", "secret99");
        assertEquals(1, changePassword.executed);
        // The parameter holds only the current and new password; the confirmation is not sent.
        assertEquals(Arrays.asList("old-pass", "secret99"), changePassword.parameter);
    }

    @Test
    public void magentoSignUp_stopsAtFirstWrongField() {
        List<String> calls = new ArrayList<>();
        // Four recorders and two nulls fill the constructor; validateMagento returns its verdict,
        // so no use case is checked.
        RegisterPresenterImp presenter = new RegisterPresenterImp(
                new RecordingUseCase(), new RecordingUseCase(), new RecordingUseCase(),
                new RecordingUseCase(), null, null);
        presenter.setView(recordingView(RegisterView.class, calls));

        // Each failing call below has exactly one wrong field and checks the last error reported:
        // secret1 and secret2 differ, abc is too short though it matches, the last name is empty,
        // and the e-mail has no @.
        assertFalse(presenter.validateMagento("Ana", "Silva", "ana@galririo.test", "", "secret1", "secret2"));
        assertEquals("showPasswordMissMatch", calls.get(calls.size() - 1));
        assertFalse(presenter.validateMagento("Ana", "Silva", "ana@galririo.test", "", "abc", "abc"));
        assertEquals("showInvalidPasswordError", calls.get(calls.size() - 1));
        assertFalse(presenter.validateMagento("Ana", "", "ana@galririo.test", "", "secret1", "secret1"));
        assertEquals("showLastNameError", calls.get(calls.size() - 1));
        assertFalse(presenter.validateMagento("Ana", "Silva", "ana.galririo.test", "", "secret1", "secret1"));
        assertEquals("showEmailInvalid", calls.get(calls.size() - 1));
        // With every field right and the fourth left empty, the form passes.
        assertTrue(presenter.validateMagento("Ana", "Silva", "ana@galririo.test", "", "secret1", "secret1"));
    }

    @Test
    public void profileEdit_flagsEveryWrongFieldAndSendsNothing() {
        List<String> calls = new ArrayList<>();
        RecordingUseCase editUser = new RecordingUseCase();
        ProfilePresenterImp presenter = new ProfilePresenterImp(new RecordingUseCase(), editUser,
                new RecordingUseCase(), new RecordingUseCase(), null);
        presenter.setView(recordingView(ProfileView.class, calls));

        UserModel user = new UserModel();
        user.setFirstName("");
        user.setLastName("");
        user.setEmail("not-an-email");
        // First name, last name and e-mail are all wrong at once.
        presenter.editUser(user);

        assertTrue(calls.containsAll(Arrays.asList("showErrorInvalidEmail",
                "showErrorMissingFirstname", "showErrorMissingLastname")));
        // Every wrong field is flagged and nothing is sent.
        assertEquals(0, editUser.executed);
    }
}
