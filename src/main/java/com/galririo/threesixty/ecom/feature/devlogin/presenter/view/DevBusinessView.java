package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface DevBusinessView extends LoadDataView {

    /**
     * No developer is signed in.
     */
    void openDevLogin();

    /**
     * A developer is signed in but has not chosen an app.
     */
    void openDevAppList();

    /**
     * The app to open is known: register it and open its first module.
     */
    void openAppRegistration();
}
