package com.galririo.threesixty.ecom.model.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * What the NAB payment page is posted with: its URL and the signed form parameters.
 */
public class NabTransactParametersModel implements Serializable {

    private String postUrl;
    private List<NabParameterModel> parameters;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<NabParameterModel> getParameters() {
        return parameters;
    }

    public void setParameters(List<NabParameterModel> parameters) {
        this.parameters = parameters;
    }
}
