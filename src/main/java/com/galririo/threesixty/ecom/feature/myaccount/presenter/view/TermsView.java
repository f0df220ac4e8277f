package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

/**
 * Shows the terms (or disclaimer) page, an about-us module of the shop.
 */
public interface TermsView extends LoadDataView {

    void renderModuleData(AboutUsModuleModel aboutUsModuleModel);
}
