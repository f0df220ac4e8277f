package com.activeandroid;

import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The SQLite store stand-in, through the app's DatabaseApiImpl. */
@RunWith(RobolectricTestRunner.class)
public class ActiveAndroidStoreTest {

    private DatabaseApiImpl db;

    @Before
    public void setUp() {
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
        db = new DatabaseApiImpl(null);
    }

    @Test
    public void catalogueProductsAreStoredUnderTheirModuleAndFoundByCategory() {
        ModuleDataServerData catalogue = module("m1", "PRODUCT_CATALOG",
                item("p1", "{\"title\":\"Shirt\",\"categories\":[3,7],\"price\":10.5}", "1"),
                item("p2", "{\"title\":\"Hat\",\"categories\":[3]}", "2"));
        catalogue.setModuleMetaData(item("meta", "{\"navigationtype\":1}", "0"));

        assertTrue(db.saveProductModuleAndItemData(Arrays.asList(catalogue)).toBlocking().single());
        // Saving again updates the rows of the same products instead of adding new ones.
        assertTrue(db.saveProductModuleAndItemData(Arrays.asList(catalogue)).toBlocking().single());

        assertEquals(2, db.getProductsByModuleId("m1").toBlocking().single().size());
        List<ProductItemData> inSeven = db.getProductsByModuleAndCategory("m1", 7).toBlocking().single();
        assertEquals(1, inSeven.size());
        assertEquals("Shirt", inSeven.get(0).getTitle());
        assertEquals("m1", inSeven.get(0).getModuleId());
        assertEquals(10.5, inSeven.get(0).getPrice(), 0);
    }

    @Test
    public void aFailedModuleSaveRollsBackTheWholeList() {
        db.saveModuleData(Arrays.asList(module("b", "ABOUT_US", item("i1", "first", "1"),
                item("i2", "second", "2")))).toBlocking().single();

        List<ModuleDataServerData> failing = Arrays.asList(module("a", "ABOUT_US"), null);
        assertFalse(db.saveModuleData(failing).onErrorReturn(e -> false).toBlocking().single());

        List<ModuleDataServerData> stored = db.getModuleDataByType("about_us").toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("b", stored.get(0).get_id());
        assertEquals("second", stored.get(0).getModuleDataItems().get(1).getData());
    }

    private static ModuleDataServerData module(String id, String type, DataItemServerData... items) {
        ModuleDataServerData module = new ModuleDataServerData();
        module.set_id(id);
        module.setModuleType(type);
        module.setModuleDataItems(Arrays.asList(items));
        return module;
    }

    private static DataItemServerData item(String id, String data, String position) {
        DataItemServerData item = new DataItemServerData();
        item.set_id(id);
        item.setData(data);
        item.setPosition(position);
        return item;
    }
}
