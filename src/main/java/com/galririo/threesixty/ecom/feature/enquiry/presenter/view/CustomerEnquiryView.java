package com.galririo.threesixty.ecom.feature.enquiry.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;

public interface CustomerEnquiryView extends LoadDataView {

    void renderModuleData(CustomerEnquiryModuleModel moduleModel);

    /**
     * successMessage is the module's acknowledgement, null when it has none.
     */
    void renderSubmitResponseData(boolean success, String successMessage);
}
