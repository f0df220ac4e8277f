package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaNavigationFilter;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.google.gson.Gson;

/**
 * Stores the layer navigation filters of catalogue modules, one row per filter with its choices
 * as JSON.
 */
public class AaNavigationFilterInteractor {

    private static final Gson SGson = new Gson();

    /**
     * Returns null when save reports a non-positive id.
     */
    public static AaNavigationFilter save(AaModule aaModule, LayerNavigationData data) {
        AaNavigationFilter filter = new AaNavigationFilter();
        filter.module = aaModule;
        filter.key = data.getKey();
        filter.title = data.getTitle();
        filter.items = data.getItems() == null ? null : SGson.toJson(data.getItems());

        Long resultId = filter.save();
        if (resultId <= 0) {
            filter = null;
        }
        return filter;
    }

    /**
     * Removes the filters of one module; an unknown module removes nothing. Always returns true.
     */
    public static boolean delete(String moduleId) {
        AaModule aaModule = AaModuleInteractor.load(moduleId);
        if (aaModule != null) {
            new Delete().from(AaNavigationFilter.class)
                    .where("module_ref = ?", aaModule.getId())
                    .execute();
        }
        return true;
    }

    /**
     * Removes the filters of every module. Always returns true.
     */
    public static boolean delete() {
        new Delete().from(AaNavigationFilter.class)
                .execute();
        return true;
    }
}
