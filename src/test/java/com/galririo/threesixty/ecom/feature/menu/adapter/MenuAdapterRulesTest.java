package com.galririo.threesixty.ecom.feature.menu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rule menu navigation rests on: a tapped side menu row hands its own item on, and becomes
 * the selected row; the module on screen starts selected.
 */
// The plain application: this test needs no app start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuAdapterRulesTest {

    private static MenuItemModel item(String name, String moduleId) {
        MenuItemModel item = new MenuItemModel();
        item.setName(name);
        item.setActionModuleId(moduleId);
        return item;
    }

    @Test
    public void aTappedRowOpensItsItemAndBecomesSelected() {
        List<MenuItemModel> selected = new ArrayList<>();
        MenuAdapter adapter = new MenuAdapter(selected::add);
        adapter.notifyDataSetChanged(Arrays.asList(item("Home", "m-home"), item("Shop", "m-catalog"),
                item("Blog", null)), "M-HOME");
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        MenuAdapter.MenuItemViewHolder home = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(home, 0);
        assertTrue(home.itemView.isSelected());

        MenuAdapter.MenuItemViewHolder shop = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(shop, 1);
        assertFalse(shop.itemView.isSelected());
        shop.itemView.performClick();
        assertEquals("Shop", selected.get(0).getName());

        adapter.onBindViewHolder(shop, 1);
        adapter.onBindViewHolder(home, 0);
        assertTrue(shop.itemView.isSelected());
        assertFalse(home.itemView.isSelected());

        // A row without a tag (not bound) is no item.
        adapter.handleClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(1, selected.size());
    }
}
