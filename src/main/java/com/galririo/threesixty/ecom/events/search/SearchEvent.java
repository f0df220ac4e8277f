/*
 * An event identified by an int id, either CLEAR_RECENT or NEW_SEARCH, that carries a search
 * keyword kept in its data under the "keyword" key.
 */
package com.galririo.threesixty.ecom.events.search;

import com.galririo.threesixty.ecom.events.BaseEvent;

public class SearchEvent extends BaseEvent {

    public static final int CLEAR_RECENT = 0;
    public static final int NEW_SEARCH = 1;

    private static final String KEYWORD_KEY = "keyword";

    public SearchEvent(int id) {
        super(id);
    }

    public String getKeyword() {
        return (String) getData(KEYWORD_KEY);
    }

    public void setKeyword(String keyword) {
        putData(KEYWORD_KEY, keyword);
    }
}
