package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabParameterBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the answers of the payment provider calls to the domain.
 */
public class PaymentEntityDataMapper {

    @Inject
    public PaymentEntityDataMapper() {
    }

    /**
     * The signature of a payment; what is the kind of payment asked for and does not change the
     * mapping. Null gives null.
     */
    public MerchantSignatureResponseBiz transform(MerchantSignatureResponseData responseData,
                                                  int what) {
        MerchantSignatureResponseBiz responseBiz = null;
        if (responseData != null) {
            responseBiz = new MerchantSignatureResponseBiz();
            responseBiz.setSignature(responseData.getSignature());
            responseBiz.setMerchantId(responseData.getMerchantId());
        }
        return responseBiz;
    }

    /**
     * The address to post the NAB payment form to and its fields. Null gives null.
     */
    public NabTransactParameterResponseBiz transform(NabTransactParametersResponseData responseData) {
        NabTransactParameterResponseBiz responseBiz = null;
        if (responseData != null) {
            responseBiz = new NabTransactParameterResponseBiz();
            responseBiz.setPostUrl(responseData.getPostUrl());
            List<NabParameterBiz> parameters = new ArrayList<>();
            if (responseData.getParameters() != null) {
                for (NabTransactParametersResponseData.Parameter parameter : responseData.getParameters()) {
                    NabParameterBiz parameterBiz = new NabParameterBiz();
                    parameterBiz.setKey(parameter.getKey());
                    parameterBiz.setValue(parameter.getValue());
                    parameters.add(parameterBiz);
                }
            }
            responseBiz.setParameters(parameters);
        }
        return responseBiz;
    }
}
