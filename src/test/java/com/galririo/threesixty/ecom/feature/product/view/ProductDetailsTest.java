package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6, product details: each product type opens with its options and price and goes to the cart
 * once its required options are chosen; the photos open full screen; related and up-sell products
 * are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class ProductDetailsTest {

    @Rule
    public Backend backend = new Backend();

    private ProductCatalogueActivity shop;

    /** Searches the product by its name and opens it from the results, as a shopper does. */
    private View details(String title) throws Exception {
        shop = Shop.open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), title));
        View results = Waits.until("the search results", () -> view(GlobalSearchResultFragment.class));
        Shop.click(results, title);
        View details = Waits.until("the details of " + title, () -> view(ProductDetailsFragment.class));
        Shop.waitForText(details, title);
        return details;
    }

    private View view(Class<? extends Fragment> type) {
        Fragment fragment = shop.getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment == null || !fragment.isResumed() ? null : fragment.getView();
    }

    private int cartCount() {
        View count = shop.findViewById(R.id.tvCount);
        return count.getVisibility() == View.VISIBLE
                ? Integer.parseInt(((android.widget.TextView) count).getText().toString()) : 0;
    }

    /** Adds to the cart and tells whether the cart count went up. */
    private boolean addToCart(View details) throws Exception {
        int before = cartCount();
        details.findViewById(R.id.btnShoppingCart).performClick();
        try {
            Waits.until("the cart to grow", () -> cartCount() > before);
            return true;
        } catch (AssertionError stayed) {
            return false;
        }
    }

    private static void waitForPrice(View details, String price) throws Exception {
        Waits.until("the price " + price,
                () -> Shop.texts(details).stream().anyMatch(text -> text.contains(price)));
    }

    @Test
    public void eachProductTypeGoesToTheCartWithItsRequiredOptions() throws Exception {
        View simple = details("Linen Shirt");
        waitForPrice(simple, "39.95");
        assertTrue("simple", addToCart(simple));

        View options = details("Engraved Wallet");
        Shop.waitForText(options, "Engraving");
        assertTrue("the gift box choice is required", !addToCart(options));
        ((Spinner) options.findViewById(R.id.spnSelection)).setSelection(2);
        waitForPrice(options, "48.50");
        assertTrue("with its options", addToCart(options));

        View configurable = details("Summer Dress");
        Shop.waitForText(configurable, "Size");
        assertTrue("a colour and a size are required", !addToCart(configurable));

        View scp = details("Cotton Tee");
        Shop.waitForText(scp, "Color");
        assertTrue("a colour is required", !addToCart(scp));

        View grouped = details("Grooming Set");
        Shop.waitForText(grouped, "Wooden Comb");
        assertTrue("grouped, with its default quantities", addToCart(grouped));

        View bundle = details("Gift Box");
        Shop.waitForText(bundle, "Cedar");
        assertTrue("bundle, with its default scent", addToCart(bundle));
        assertEquals(4, cartCount());
    }

    @Test
    public void detailsShowPhotosRelatedAndUpSellProducts() throws Exception {
        View details = details("Linen Shirt");
        Shop.waitForText(details, "Leather Belt");
        Shop.waitForText(details, "Canvas Tote");
        Shop.waitForText(details, "Cotton Tee");

        ImageView photo = firstImage((ViewGroup) details.findViewById(R.id.boxGallery));
        assertNotNull("a photo", photo);
        photo.performClick();
        Dialog photos = Waits.until("the photos", ShadowDialog::getLatestDialog);
        assertTrue(photos.isShowing());
    }

    private static ImageView firstImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.isClickable()) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView found = firstImage((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
