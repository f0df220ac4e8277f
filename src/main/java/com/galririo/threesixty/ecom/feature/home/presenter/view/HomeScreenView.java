/*
 * View for the first home layout: LoadDataView's loading and error calls, plus rendering the
 * mapped home model.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

public interface HomeScreenView extends LoadDataView {

    void renderModuleData(HomeScreenModel homeScreenModel);
}
