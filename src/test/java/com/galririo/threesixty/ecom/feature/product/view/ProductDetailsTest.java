/*
 * Drives the product details screen through the app under Robolectric, with the Backend rule
 * answering its calls. Each test opens a product by title through details(), which keeps the
 * opened activity in the shared shop field. addToCart then taps the cart button and waits for the
 * message shown by that same activity, so it must follow the details() call for the product it
 * adds. waitForPrice and the Shop waits poll the screen until a text appears rather than asserting
 * at once.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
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

    /**
     * JUnit applies a rule only when the field is public, so the Backend stays public.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The confirmation every successful add waits for; refusals pass their own text to addToCart.
     */
    private static final String ADDED = "Added to your cart.";

    /**
     * The activity of the most recent details() call; addToCart reads its messages, so opening
     * another product redirects every later add.
     */
    private ProductCatalogueActivity shop;

    @Before
    public void start() throws Exception {
        Shop.start();
    }

    /**
     * Opens the product by title, remembers its activity in shop and returns the view of its
     * details fragment.
     */
    private View details(String title) throws Exception {
        shop = Shop.details(title);
        return Shop.view(shop, ProductDetailsFragment.class);
    }

    /** Adds to the cart and waits for the answer the screen gives. */
    private void addToCart(View details, String answer) throws Exception {
        Shop.tap(details.findViewById(R.id.btnShoppingCart));
        // The answer is quoted in the wait's description so a timeout names the exact text
        // awaited; the match is by substring, so a longer message still counts.
        Waits.until("\"" + answer + "\"", () -> Shop.message(shop).contains(answer));
    }

    /**
     * Passes once any visible text contains the price, so a formatted amount such as a currency
     * sign before 39.95 still matches.
     */
    private static void waitForPrice(View details, String price) throws Exception {
        Waits.until("the price " + price,
                () -> Shop.texts(details).stream().anyMatch(text -> text.contains(price)));
    }

    @Test
    public void eachProductTypeGoesToTheCartWithItsRequiredOptions() throws Exception {
        View simple = details("Linen Shirt");
        waitForPrice(simple, "39.95");
        addToCart(simple, ADDED);

        // The options product is first refused, then picking spinner position 2 changes the price
        // to 48.50 and the same button adds it.
        View options = details("Engraved Wallet");
        Shop.waitForText(options, "Engraving");
        addToCart(options, "Please choose all the required options.");
        ((Spinner) options.findViewById(R.id.spnSelection)).setSelection(2);
        waitForPrice(options, "48.50");
        addToCart(options, ADDED);

        View configurable = details("Summer Dress");
        Shop.waitForText(configurable, "Size (Required)");
        addToCart(configurable, "Please select Color");
        View color = configurable.findViewById(R.id.boxColor);
        Spinner size = (Spinner) configurable.findViewById(R.id.spnOption);
        // Both controls must have a laid-out size, otherwise tapping the colour box and setting
        // the spinner would act on views the user cannot reach.
        assertTrue("Color and Size within reach", color.getHeight() > 0 && size.getWidth() > 0);
        Shop.tap(color);
        size.setSelection(1);
        addToCart(configurable, ADDED);

        // This product is only checked for its refusal while no colour is chosen.
        View scp = details("Cotton Tee");
        addToCart(scp, "Please select Color");

        // The grouped and bundle products are added only after one of their item names has shown,
        // so the add does not race their loading.
        View grouped = details("Grooming Set");
        Shop.waitForText(grouped, "Wooden Comb");
        addToCart(grouped, ADDED);

        View bundle = details("Gift Box");
        Shop.waitForText(bundle, "Cedar");
        addToCart(bundle, ADDED);
    }

    @Test
    public void aDynamicBundleCostsInTheCartWhatItsPageShows() throws Exception {
        View bundle = details("Gift Box");
        Shop.click(bundle, "Citrus");
        Shop.click(bundle, "Greeting card");
        // The price read here is the configured total, the same text later compared with the
        // cart's amount.
        TextView configured = (TextView) bundle.findViewById(R.id.boxPriceAsConfigured).findViewById(R.id.tvPrice);
        waitForPrice(bundle, "16.50");
        // two of the scent
        Shop.tap(bundle.findViewById(R.id.btnPlus));
        // One more unit raises the price from 16.50 to 30.50, so the extra unit adds 14.00.
        waitForPrice(bundle, "30.50");
        String shown = configured.getText().toString();
        addToCart(bundle, ADDED);

        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        // The amount must be on screen and equal the captured text exactly, so a differently
        // formatted or stale total fails.
        Waits.until("the cart to charge " + shown, () -> {
            TextView total = (TextView) cart.findViewById(R.id.tvAmount);
            return total != null && total.isShown() && shown.contentEquals(total.getText());
        });
    }

    @Test
    public void detailsShowPhotosRelatedAndUpSellProducts() throws Exception {
        View details = details("Linen Shirt");
        Shop.waitForText(details, "Leather Belt");
        Shop.waitForText(details, "Canvas Tote");
        Shop.waitForText(details, "Cotton Tee");
        Shop.waitForText(shop.findViewById(R.id.tbMain), "Back");
        // Both the overview button and the quantity text need a contrast of at least 4.5 against
        // white.
        for (int text : new int[] {R.id.btnOverview, R.id.tvQuantity}) {
            int color = ((TextView) details.findViewById(text)).getCurrentTextColor();
            assertTrue("readable on white", ColorUtils.calculateContrast(color, Color.WHITE) >= 4.5);
        }

        ImageView photo = firstImage((ViewGroup) details.findViewById(R.id.boxGallery));
        assertNotNull("a photo", photo);
        Shop.tap(photo);
        // Waits until Robolectric records a dialog, then checks that it is still showing.
        Dialog photos = Waits.until("the photos", ShadowDialog::getLatestDialog);
        assertTrue(photos.isShowing());
    }

    /**
     * Depth-first search for the first clickable ImageView, visiting children in order and
     * descending into nested groups; returns null when none is found.
     */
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
