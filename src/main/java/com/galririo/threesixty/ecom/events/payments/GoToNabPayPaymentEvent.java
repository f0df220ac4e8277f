/*
 * Holds the data for moving to the Nab payment step: the card types the payment may take and the
 * transact parameters model to start it with. The constructor sets both values, and the setters
 * can replace either one.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import java.util.List;

public class GoToNabPayPaymentEvent {

    /**
     * The list is stored by reference, so any later change the caller makes to it also shows
     * through this event.
     */
    private List<String> supportCardType;
    private NabTransactParametersModel transactParametersModel;

    public GoToNabPayPaymentEvent(List<String> supportCardType, NabTransactParametersModel transactParametersModel) {
        this.supportCardType = supportCardType;
        this.transactParametersModel = transactParametersModel;
    }

    public List<String> getSupportCardType() {
        return supportCardType;
    }

    public void setSupportCardType(List<String> supportCardType) {
        this.supportCardType = supportCardType;
    }

    public NabTransactParametersModel getTransactParametersModel() {
        return transactParametersModel;
    }

    public void setTransactParametersModel(NabTransactParametersModel transactParametersModel) {
        this.transactParametersModel = transactParametersModel;
    }

}
