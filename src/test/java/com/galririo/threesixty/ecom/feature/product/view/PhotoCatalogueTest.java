package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.testing.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The photo catalogue of product ordering ("Order online"): each product's stock as the shop
 * sends it, the toolbar search over the catalogue, the sort orders by their labels, the wish list
 * badge counting what the row menu adds, and products with their quantities going into the cart
 * kept on the device, from their page and from the row menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class, qualifiers = "w400dp-h1600dp")
public class PhotoCatalogueTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void stockSearchSortAndWishListBadge() throws Exception {
        PhotoCatalogueActivity shop = open();
        View catalogue = Waits.until("the catalogue", () -> Shop.view(shop, PhotoBaseFragment.class));
        RecyclerView products = (RecyclerView) catalogue.findViewById(R.id.rcvProduct);
        Shop.waitForText(catalogue, "Coffee");

        // the toolbar search looks through every category: the sold-out croissant says so
        View search = shop.findViewById(R.id.actionBarSearchView);
        Shop.tap(search.findViewById(R.id.imvSearch));
        EditText keyword = (EditText) search.findViewById(R.id.edtSearch);
        keyword.setText("o");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.until("three products found", () -> titles(products).size() == 3);
        assertEquals("In stock", stock(row(products, "Espresso")));
        assertEquals("Out of stock", stock(row(products, "Croissant")));
        Shop.tap(search.findViewById(R.id.imvClose));

        Shop.click(catalogue, "Coffee");
        Waits.until("the coffees",
                () -> titles(products).equals(Arrays.asList("Espresso", "Cappuccino")));
        Shop.tap(catalogue.findViewById(R.id.imvSort));
        View orders = Waits.until("the orders", Shop::dialog);
        for (String order : new String[]{"Newest first", "Price: low to high", "Price: high to low",
                "Name: Z to A"}) {
            Shop.waitForText(orders, order);
        }
        Shop.click(orders, "Name: A to Z");
        Waits.until("the coffees by name",
                () -> titles(products).equals(Arrays.asList("Cappuccino", "Espresso")));

        TextView badge = (TextView) catalogue.findViewById(R.id.tvWishListCount);
        assertTrue(badge.getVisibility() != View.VISIBLE);
        choose(row(products, "Espresso"), "Add to wish list");
        Waits.until("the badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));
    }

    @Test
    public void orderingPutsProductsWithTheirQuantitiesInTheCart() throws Exception {
        PhotoCatalogueActivity shop = open();
        // The stand-in shop offers the online cart; product ordering takes the one on the device.
        BusinessSettingModel settings =
                ((GalriRioApplication) RuntimeEnvironment.getApplication()).getBusinessSettingModel();
        List<String> apis = new ArrayList<>(settings.getEcommSettings().getSupportApis());
        apis.remove("onlineCart");
        settings.getEcommSettings().setSupportApis(apis);

        View catalogue = Waits.until("the catalogue", () -> Shop.view(shop, PhotoBaseFragment.class));
        RecyclerView products = (RecyclerView) catalogue.findViewById(R.id.rcvProduct);
        Shop.click(catalogue, "Coffee");
        Waits.until("the coffees", () -> titles(products).contains("Cappuccino"));
        choose(row(products, "Cappuccino"), "Add to cart");
        Waits.until("one in the cart", () -> "1".contentEquals(count(shop)));

        Shop.click(catalogue, "Espresso");
        View details = Waits.until("the espresso", () -> Shop.view(shop, ProductDetailsFragment.class));
        Shop.waitForText(details, "Add to cart");
        press(details.findViewById(R.id.imvIncrease));
        Shop.tap(details.findViewById(R.id.btnShoppingCart));
        Waits.until("three in the cart", () -> "3".contentEquals(count(shop)));

        Shop.tap(shop.findViewById(R.id.imvShoppingCart));
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class, Shop.next(shop));
        View screen = Waits.until("the cart", () -> {
            Fragment fragment = cart.getSupportFragmentManager()
                    .findFragmentByTag(ShoppingCartFragmentV2.class.getSimpleName());
            return fragment == null || !fragment.isResumed() ? null : fragment.getView();
        });
        Waits.until("both lines",
                () -> line(screen, "Espresso") != null && line(screen, "Cappuccino") != null);
        assertEquals("2", quantity(line(screen, "Espresso")));
        assertEquals("1", quantity(line(screen, "Cappuccino")));
        // 2 x 2.80 + 3.40; whole amounts show without cents
        Waits.until("the total", () -> "€9".equals(total(screen)));
    }

    /** Opens "Order online" from the side menu, as a new user does. */
    private static PhotoCatalogueActivity open() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        home.onOpenMenuItem(Modules.menuItem(home, "Order online"));
        return Shop.open(PhotoCatalogueActivity.class, Shop.next(home));
    }

    /** Picks an entry of the row's option menu, which must offer it. */
    private static void choose(View row, String entry) {
        Shop.tap(row.findViewById(R.id.imvOption));
        ListView menu = list(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (entry.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                Shop.later(0);
                return;
            }
        }
        throw new AssertionError("no \"" + entry + "\" in the menu of " + title(row));
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView products) {
        return Shop.column(products, R.id.tvTitle);
    }

    private static View row(RecyclerView products, String title) {
        for (int i = 0; i < products.getChildCount(); i++) {
            if (title.equals(title(products.getChildAt(i)))) {
                return products.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in " + titles(products));
    }

    private static String title(View row) {
        TextView title = (TextView) row.findViewById(R.id.tvTitle);
        return title == null ? null : title.getText().toString();
    }

    private static String stock(View row) {
        return ((TextView) row.findViewById(R.id.tvStockStatus)).getText().toString();
    }

    private static CharSequence count(PhotoCatalogueActivity shop) {
        TextView count = (TextView) shop.findViewById(R.id.tvCount);
        return count.isShown() ? count.getText() : null;
    }

    private static String total(View screen) {
        return ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString();
    }

    private static String quantity(View row) {
        return ((TextView) row.findViewById(R.id.tvQuantity)).getText().toString();
    }

    private static View line(View screen, String title) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcvShoppingCart);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A short press, as the quantity box reads it from its touch events. */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
