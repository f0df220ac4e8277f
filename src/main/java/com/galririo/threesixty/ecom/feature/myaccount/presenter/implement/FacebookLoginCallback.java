/*
 * Receives the outcome of a Facebook login and turns a success into a social-network registration
 * through the presenter. On success it sends an async Graph "me" request, maps the returned
 * profile JSON into a UserModel and passes it to presenter.socialNetworkRegister. Errors are
 * reported through presenter.mLoginView, so the presenter must have its view set before any
 * callback arrives. An authorization error while an access token is still stored triggers a logout
 * and a fresh login instead of an error message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.settings.FbSetting;

import java.util.ArrayList;
import java.util.List;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final LoginPresenterImp presenter;

    FacebookLoginCallback(LoginPresenterImp presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final LoginResult loginResult) {

        // The lambda runs when the async request completes, and it reuses the token from the login
        // result as the user's access token.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                (json, response) -> {
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        presenter.mLoginView.showError(error.getErrorMessage());
                    } else {
                        String accessToken = loginResult.getAccessToken().getToken();
                        Gson gson = new Gson();
                        FbSetting.FbUser fbUser = gson.fromJson(String.valueOf(json), FbSetting.FbUser.class);
                        UserModel userModel = new UserModel();
                        // The Facebook id serves as the username with an empty password, and the
                        // type "facebook" marks the model for the register call.
                        userModel.setUsername(fbUser.getId());
                        userModel.setPassword("");
                        //Only have 1 name field in case facebook user doesn't provide 2 names (surname, last name)
                        String firstName = fbUser.getFirstName();
                        String lastname = fbUser.getLastName();
                        // The full name is used only when both parts are empty. For example, first
                        // "Ann" with an empty last name takes the else branch and stays as first
                        // "Ann", last empty.
                        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastname)) {
                            String name = fbUser.getName();
                            userModel.setFirstName(name);
                            userModel.setLastName("");
                        } else {
                            userModel.setFirstName(firstName);
                            userModel.setLastName(lastname);
                        }
                        userModel.setEmail(fbUser.getEmail());
                        userModel.setAccessToken(accessToken);
                        userModel.setType("facebook");

                        // The profile request yields no addresses, so an empty list is sent.
                        // socialNetworkRegister stores it under key 1.
                        List<AddressBiz> addresses = new ArrayList<>();

                        presenter.socialNetworkRegister(userModel, addresses);
                    }
                });
        Bundle parameters = new Bundle();
        // These fields are the profile properties that the FbUser mapping above reads.
        parameters.putString("fields", "id, name, email, first_name, last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onError(final FacebookException e) {
        boolean shouldRelogin = false;
        // A relogin happens only for an authorization error while a current token exists. logOut
        // clears that token, and processLoginFacebook starts a new login on the same LoginManager.
        if (e instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                shouldRelogin = true;
            }
        }
        if (shouldRelogin) {
            LoginManager.getInstance().logOut();
            presenter.processLoginFacebook();
        } else {
            // Every other error, including authorization errors with no stored token, is shown as
            // the exception message.
            presenter.mLoginView.showError(e.getMessage());
        }
    }
}
