package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.entity.server.DataItemServerData;

/**
 * Maps AaModuleItem rows to DataItemServerData and back, and runs the ActiveAndroid queries on
 * that table.
 */
public class AaModuleItemInteractor {

    /**
     * Returns null for null input.
     */
    public static DataItemServerData transform(AaModuleItem aaModuleItem) {
        DataItemServerData itemData = null;
        if (aaModuleItem != null) {
            itemData = new DataItemServerData();
            itemData.set_id(aaModuleItem.itemId);
            itemData.setData(aaModuleItem.data);
            itemData.setPosition(aaModuleItem.position);
        }
        return itemData;
    }

    /**
     * Upsert keyed on the module and the item's id, so saving a module's items again replaces
     * them. Returns null when save reports a non-positive id.
     */
    public static AaModuleItem save(AaModule aaModule, DataItemServerData itemData) {
        AaModuleItem aaModuleItem = new Select().from(AaModuleItem.class)
                .where("module_ref = ? AND item_id = ?", aaModule.getId(), itemData.get_id())
                .executeSingle();
        if (aaModuleItem == null) {
            aaModuleItem = new AaModuleItem();
        }
        aaModuleItem.module = aaModule;
        aaModuleItem.itemId = itemData.get_id();
        aaModuleItem.data = itemData.getData();
        aaModuleItem.position = itemData.getPosition();

        Long resultId = aaModuleItem.save();
        if (resultId <= 0) {
            aaModuleItem = null;
        }
        return aaModuleItem;
    }

    /**
     * Removes every item row of every module. Always returns true.
     */
    public static boolean delete() {
        new Delete().from(AaModuleItem.class)
                .execute();
        return true;
    }
}
