package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 8, the wish list of a logged-in customer: products are added from their details, the list
 * comes from the shop, an item goes to the cart from the list and another is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class WishListTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void wishListTakesProductsAndGivesThemToTheCart() throws Exception {
        Shop.start();
        Shop.logIn();
        wish("Leather Belt");
        ProductCatalogueActivity shop = wish("Linen Shirt");
        View list = Shop.view(shop, WishListFragmentV2.class);
        RecyclerView items = (RecyclerView) list.findViewById(R.id.rcvWishList);
        Waits.until("both wishes", () -> row(items, "Leather Belt") != null && row(items, "Linen Shirt") != null);

        Shop.tap(row(items, "Linen Shirt").findViewById(R.id.imvAddToCart));
        Waits.until("the item in the cart", () -> Shop.message(shop).contains("Added to your cart."));

        Shop.tap(row(items, "Leather Belt").findViewById(R.id.btnDelete));
        Waits.until("the item removed", () -> Shop.message(shop).contains("Removed from your wish list.")
                && row(items, "Leather Belt") == null);
    }

    /** Opens the product and taps its wish list heart, which opens the wish list. */
    private static ProductCatalogueActivity wish(String title) throws Exception {
        ProductCatalogueActivity shop = Shop.details(title);
        Shop.tap(Shop.view(shop, ProductDetailsFragment.class).findViewById(R.id.imvAddToWishList));
        View list = Waits.until("the wish list", () -> Shop.view(shop, WishListFragmentV2.class));
        // the list asks the shop 400 ms after it shows; the test clock moves only when told
        Shop.later(500);
        Shop.waitForText(list, title);
        return shop;
    }

    private static View row(RecyclerView items, String title) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.tvProductName);
            if (name != null && title.contentEquals(name.getText())) {
                return row;
            }
        }
        return null;
    }
}
