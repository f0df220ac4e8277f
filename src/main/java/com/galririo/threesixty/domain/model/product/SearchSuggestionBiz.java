/*
 * Pairs a string key with a UserBiz in a mutable holder; both start null, and the setters store
 * the given references as they are.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.user.UserBiz;

public class SearchSuggestionBiz {

    private String key;
    private UserBiz userBiz;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }
}
