/*
 * Extends the shared module fields with one list of strings, and copies its base fields from an
 * existing BaseModuleBiz. The list is null until set and is kept by reference.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class TrackerModuleBiz extends BaseModuleBiz {

    private List<String> listTracker;

    public TrackerModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public List<String> getListTracker() {
        return listTracker;
    }

    public void setListTracker(List<String> listTracker) {
        this.listTracker = listTracker;
    }
}
