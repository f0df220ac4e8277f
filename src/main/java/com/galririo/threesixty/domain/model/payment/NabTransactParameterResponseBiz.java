/*
 * Carries a post URL string with an ordered list of NabParameterBiz key/value pairs. The list
 * order, and any duplicate keys, are kept exactly as the setter received them.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;

public class NabTransactParameterResponseBiz {

    private String postUrl;
    private List<NabParameterBiz> parameters;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public List<NabParameterBiz> getParameters() {
        return parameters;
    }

    public void setParameters(List<NabParameterBiz> parameters) {
        this.parameters = parameters;
    }
}
