/*
 * Holds the list of TokenBiz name and value pairs for a login result. The list is null until
 * setTokens stores one.
 */
package com.galririo.threesixty.domain.model.user;

import java.util.List;

public class ThirdPartyLoginResponseBiz {

    private List<TokenBiz> tokens;

    public List<TokenBiz> getTokens() {
        return tokens;
    }

    public void setTokens(List<TokenBiz> tokens) {
        this.tokens = tokens;
    }
}
