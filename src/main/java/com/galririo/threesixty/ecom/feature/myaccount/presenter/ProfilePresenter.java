package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Shows and edits the signed-in user's profile (name and e-mail).
 */
public interface ProfilePresenter extends Presenter<ProfileView> {

    void loadUser();

    void editUser(UserModel user);

    void loadApplicationType();
}
