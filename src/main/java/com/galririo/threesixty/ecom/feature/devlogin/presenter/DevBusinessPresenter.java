package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;

/**
 * Decides where the app starts by its level: developer and preview builds need a signed-in
 * developer with a chosen app, a branded build registers its own app.
 */
public interface DevBusinessPresenter extends Presenter<DevBusinessView> {

    void checkAppLevel();
}
