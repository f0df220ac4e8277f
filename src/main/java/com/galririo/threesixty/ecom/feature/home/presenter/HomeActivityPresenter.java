package com.galririo.threesixty.ecom.feature.home.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;

/**
 * Loads a home screen module of the first layout (HOME_SCREEN) for HomeModuleActivity.
 */
public interface HomeActivityPresenter extends Presenter<HomeScreenView> {

    void loadModule(String moduleId);
}
