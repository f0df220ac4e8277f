/*
 * Like the first layout's view contract, but it renders the V15 home model instead.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;

public interface HomeScreenViewV15 extends LoadDataView {

    void renderModuleData(HomeScreenModelV15 homeScreenModel);
}
