package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;

/**
 * Loads the look books of one look book module for the grid screen.
 */
public interface LookBookPresenter extends Presenter<LookBookView> {

    /**
     * Reads the module id from the fragment arguments and loads the module.
     */
    void initData(Bundle extras);

    String getModuleId();
}
