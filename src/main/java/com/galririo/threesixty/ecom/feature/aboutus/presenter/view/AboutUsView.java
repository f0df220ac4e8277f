/*
 * Defines what the about-us screen must do beyond the loading and error handling of LoadDataView:
 * render a module model, show or hide each contact icon with its label, and give its screen title.
 */
package com.galririo.threesixty.ecom.feature.aboutus.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;

public interface AboutUsView extends LoadDataView {

    void renderModuleData(AboutUsModuleModel aboutUsModuleModel);

    /**
     * isShow is a boxed Boolean, so a null value would throw if it were unboxed.
     */
    void showFacebookIcon(Boolean isShow, String label);

    void showTwitterIcon(Boolean isShow, String label);

    void showUrlIcon(Boolean isShow, String label);

    void showEmailIcon(Boolean isShow, String label);

    void showPhoneIcon(Boolean isShow, String label);

    String getScreenTitle();
}
