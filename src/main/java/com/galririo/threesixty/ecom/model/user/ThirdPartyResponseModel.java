/*
 * Holds a list of TokenModel objects as one serializable value; the setter keeps the caller's list
 * itself, not a copy.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;
import java.util.List;

public class ThirdPartyResponseModel implements Serializable {

    private List<TokenModel> tokenModels;

    public List<TokenModel> getTokenModels() {
        return tokenModels;
    }

    public void setTokenModels(List<TokenModel> tokenModels) {
        this.tokenModels = tokenModels;
    }
}
