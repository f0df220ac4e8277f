/*
 * Follows the look book job through three screens with the Backend rule in place. It goes from the
 * list of looks for module m-lookbook to one look in a ViewPager, then to the shop-the-look list
 * that leads to the product catalogue. Each step taps a view, takes the intent the activity
 * started with Shop.next, checks its target class and opens it with Shop.open.
 */
package com.galririo.threesixty.ecom.feature.lookbook;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.view.ViewLookActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 18, the look book: the module's looks, one look opened and paged, and shop the look: the
 * look's products fetched from the backend, one of them opened in the product screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class LookBookTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aLookOfTheBookIsShoppedProductByProduct() throws Exception {
        Shop.start();
        LookBookActivity books = Shop.open(LookBookActivity.class,
                LookBookActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-lookbook", "Look book"));
        RecyclerView list = (RecyclerView) books.findViewById(R.id.recycler_view);
        // Exactly two rows must be bound before a row can be tapped.
        Waits.until("the two looks", () -> list.getChildCount() == 2);

        // The second look is tapped, so the pager's start page can be told apart from the default
        // page 0.
        Shop.tap(list.getChildAt(1).findViewById(R.id.imvLookBook));
        Intent lookIntent = Shop.next(books);
        assertEquals(ViewLookActivity.class.getName(), lookIntent.getComponent().getClassName());

        ViewLookActivity look = Shop.open(ViewLookActivity.class, lookIntent);
        ViewPager pager = (ViewPager) look.findViewById(R.id.view_pager);
        // The pager opens on the tapped look's position.
        assertEquals(1, pager.getCurrentItem());
        Shop.tap(look.findViewById(R.id.imvPrevious));
        // The previous button steps back one page, from 1 to 0.
        assertEquals(0, pager.getCurrentItem());

        // the screen's own button (each page holds a hidden one too)
        Shop.tap(ownChild((ViewGroup) pager.getParent(), R.id.btnShopLook));
        Intent shopIntent = Shop.next(look);
        assertEquals(ShopLookActivity.class.getName(), shopIntent.getComponent().getClassName());

        ShopLookActivity shop = Shop.open(ShopLookActivity.class, shopIntent);
        View screen = shop.getWindow().getDecorView();
        // The look's products are on screen once this title appears; only then is another product
        // clicked.
        Shop.waitForText(screen, "Summer Dress");
        Shop.click(screen, "Leather Belt");
        Intent details = Shop.next(shop);
        // Tapping a product hands it to the catalogue activity.
        assertEquals(ProductCatalogueActivity.class.getName(), details.getComponent().getClassName());
    }

    /**
     * Looks only at the direct children of parent, not deeper, so a view with the same id inside a
     * page is passed over. The first match wins, and null comes back when no child has the id.
     */
    private static View ownChild(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }
}
