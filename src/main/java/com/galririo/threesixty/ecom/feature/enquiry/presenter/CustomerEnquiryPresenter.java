package com.galririo.threesixty.ecom.feature.enquiry.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;

/**
 * The enquiry form of a customer enquiry module: which fields it asks for, and sending it.
 */
public interface CustomerEnquiryPresenter extends Presenter<CustomerEnquiryView> {

    void loadModule(String moduleId);

    /**
     * Sends the enquiry; email and subject may be null when the form does not ask for them.
     */
    void submitData(String name, String contactNumber, String email, String subject,
                    String message);
}
