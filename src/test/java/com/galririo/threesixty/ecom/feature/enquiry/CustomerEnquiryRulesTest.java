/*
 * Tests CustomerEnquiryPresenterImp with two fake use cases: one answers loadModule with a
 * prepared module, the other records what submitData sends and answers true or false. The module
 * must be loaded first, because the object sent carries its id and forward address next to the
 * fields the customer filled in. The ViewRecorder then shows what renderSubmitResponseData was
 * given: the success flag and, on success, the module's acknowledgement.
 */
package com.galririo.threesixty.ecom.feature.enquiry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.common.ViewRecorder;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.implement.CustomerEnquiryPresenterImp;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rule of the customer enquiry: what the customer filled in is sent with the module's own
 * settings (where it is forwarded to), and the module's acknowledgement answers it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerEnquiryRulesTest {

    @Test
    public void theEnquiryIsSentWithTheModulesForwardAddress() {
        CustomerEnquiryModuleBiz module = new CustomerEnquiryModuleBiz();
        module.setForwardEmail("service@galririo.test");
        module.setAcknowledgementMessage("Thank you, we will answer within one working day.");
        module.setShowEmail(true);
        FakeUseCase submit = FakeUseCase.answering(true);
        ViewRecorder view = new ViewRecorder();
        // The first use case loads the module and the second submits it; the mapper is the real
        // one.
        CustomerEnquiryPresenterImp presenter = new CustomerEnquiryPresenterImp(
                FakeUseCase.answering(module), submit, new ModuleModelDataMapper());
        presenter.setView(view.as(CustomerEnquiryView.class));

        // This must come before submitData, since the module id and the forward address in the
        // sent object come from here.
        presenter.loadModule("m-enquiry");
        presenter.submitData("Ana", "0612345678", "ana@example.test", "Order", "Where is it?");

        // The first parameter of submit's first run is the enquiry object the presenter built.
        CustomerEnquiryModuleBiz sent = (CustomerEnquiryModuleBiz) submit.calls.get(0).get(0);
        assertEquals("m-enquiry", sent.getModuleId());
        assertEquals("service@galririo.test", sent.getForwardEmail());
        assertEquals("Ana", sent.getName());
        assertEquals("0612345678", sent.getContactNumber());
        assertEquals("ana@example.test", sent.getEmailAddress());
        assertEquals("Order", sent.getSubject());
        assertEquals("Where is it?", sent.getMessage());
        // renderSubmitResponseData takes the success flag first and the message second.
        assertEquals(true, view.last("renderSubmitResponseData")[0]);
        assertEquals("Thank you, we will answer within one working day.",
                view.last("renderSubmitResponseData")[1]);
    }

    @Test
    public void anEnquiryTheBackendRefusesIsReported() {
        ViewRecorder view = new ViewRecorder();
        CustomerEnquiryPresenterImp presenter = new CustomerEnquiryPresenterImp(
                FakeUseCase.answering(new CustomerEnquiryModuleBiz()), FakeUseCase.answering(false),
                new ModuleModelDataMapper());
        presenter.setView(view.as(CustomerEnquiryView.class));

        presenter.loadModule("m-enquiry");
        // Here submit answers false, and that alone is expected to reach the view as the flag,
        // whatever fields are empty or null.
        presenter.submitData("Ana", "", null, null, "Hello");

        assertEquals(false, view.last("renderSubmitResponseData")[0]);
    }
}
