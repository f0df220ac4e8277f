/*
 * Mutable record of a code, a title and a list of string maps. The accessors store and return
 * these values directly.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;
import java.util.Map;

public class NativePaymentBiz {

    private String code;
    private String title;
    /**
     * Each list entry is its own map, so the same key may appear in several entries, and nothing
     * here merges them.
     */
    private List<Map<String,String>> params;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Map<String,String>> getParams() {
        return params;
    }

    public void setParams(List<Map<String,String>> params) {
        this.params = params;
    }
}
