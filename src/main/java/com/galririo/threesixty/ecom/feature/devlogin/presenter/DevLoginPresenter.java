package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;

/**
 * The developer screen: the developer signs in, picks one of his apps and opens it as a preview;
 * he can sign out again.
 */
public interface DevLoginPresenter extends Presenter<DevLoginView> {

    /**
     * Shows the signed-in developer's apps, or the login form when no developer is signed in.
     */
    void loadAppList();

    void login(String username, String password);

    void openApp(AppBiz app);

    void logout();
}
