package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;

/**
 * Shows one look taken from the arguments and hands it on to the shop screen.
 */
public interface ViewLookPresenter extends Presenter<ViewLookView> {

    void getData(Bundle extras);

    void shopLook();

    String getModuleId();
}
