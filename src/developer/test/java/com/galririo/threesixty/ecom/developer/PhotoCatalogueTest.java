/*
 * One test opens "Order online" from the ordering app's side menu and drives its photo catalogue
 * from start to end. It searches all categories from the toolbar, then checks the stock text per
 * row. Next it opens Drinks, sorts it by name, and adds one juice to the wish list and then to the
 * cart through the row menu. The helpers read the RecyclerView only through its attached children.
 * Both row and the titles it reports therefore see only rows that have been laid out, and the tall
 * screen in the qualifiers makes room for those rows.
 */
package com.galririo.threesixty.ecom.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.testing.Backend;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The photo catalogue of product ordering ("Order online") in the developer build, previewing the
 * shop's ordering app: each product's stock as the shop sends it, the toolbar search over the
 * catalogue, the sort orders by their labels, the wish list badge counting what the row menu adds,
 * and the row menu putting a product in the cart kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class, qualifiers = "w400dp-h1600dp")
public class PhotoCatalogueTest {

    /**
     * A fresh rule for each test method serves this test's catalogue.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void stockSearchSortWishListAndCart() throws Exception {
        // This holds only the activity; its views are found through the catalogue fragment's view.
        PhotoCatalogueActivity shop = open();
        // Waits until PhotoBaseFragment has a view to search.
        View catalogue = Waits.until("the catalogue", () -> Shop.view(shop, PhotoBaseFragment.class));
        RecyclerView products = (RecyclerView) catalogue.findViewById(R.id.rcvProduct);
        // The Drinks category name showing means the categories have loaded.
        Shop.waitForText(catalogue, "Drinks");

        // the toolbar search looks through every category: the sold-out cold brew says so
        View search = shop.findViewById(R.id.actionBarSearchView);
        // The search field appears only after the search icon is tapped.
        Shop.tap(search.findViewById(R.id.imvSearch));
        EditText keyword = (EditText) search.findViewById(R.id.edtSearch);
        keyword.setText("o");
        // Firing the IME search action runs the search just as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With keyword "o" the backend's catalogue yields exactly three rows, among them Tomato
        // Soup and Cold Brew.
        Waits.until("three products found", () -> titles(products).size() == 3);
        assertEquals("In stock", stock(row(products, "Tomato Soup")));
        assertEquals("Out of stock", stock(row(products, "Cold Brew")));
        // Closing the search brings back the category list that Drinks is clicked in.
        Shop.tap(search.findViewById(R.id.imvClose));

        Shop.click(catalogue, "Drinks");
        Waits.until("the drinks",
                () -> titles(products).equals(Arrays.asList("Fresh Orange Juice", "Cold Brew")));
        // The sort icon opens a dialog that Shop.dialog returns.
        Shop.tap(catalogue.findViewById(R.id.imvSort));
        View orders = Waits.until("the orders", Shop::dialog);
        // These four labels are only checked for. The fifth, "Name: A to Z", is the one picked.
        for (String order : new String[]{"Newest first", "Price: low to high", "Price: high to low",
                "Name: Z to A"}) {
            Shop.waitForText(orders, order);
        }
        Shop.click(orders, "Name: A to Z");
        // Before the sort, the drinks come juice first, so the name order reverses them.
        Waits.until("the drinks by name",
                () -> titles(products).equals(Arrays.asList("Cold Brew", "Fresh Orange Juice")));

        TextView badge = (TextView) catalogue.findViewById(R.id.tvWishListCount);
        // Any value other than VISIBLE passes, so both GONE and INVISIBLE count as hidden.
        assertTrue(badge.getVisibility() != View.VISIBLE);
        choose(row(products, "Fresh Orange Juice"), "Add to wish list");
        // isShown also requires every parent to be visible, not just the badge.
        Waits.until("the badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));
        choose(row(products, "Fresh Orange Juice"), "Add to cart");
        // count returns the cart badge text only while the badge is shown.
        Waits.until("one in the cart", () -> "1".contentEquals(count(shop)));
    }

    /** Opens "Order online" from the side menu of the shop's ordering app. */
    private static PhotoCatalogueActivity open() throws Exception {
        // Only the ordering app has the "Order online" menu item.
        Activity home = Developer.preview("Galri Rio Orders");
        ((BaseActivity) home).onOpenMenuItem(Modules.menuItem(home, "Order online"));
        // Shop.next gives the intent the home screen started, which is opened as the catalogue.
        return Shop.open(PhotoCatalogueActivity.class, Shop.next(home));
    }

    /** Picks an entry of the row's option menu, which must offer it. */
    private static void choose(View row, String entry) {
        // Tapping the option icon opens a popup, the latest one the application's shadow records.
        Shop.tap(row.findViewById(R.id.imvOption));
        ListView menu = list(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView());
        // Entries are matched by title through the adapter, since the menu's rows are not looked
        // at.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (entry.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                // A null view is passed, so only the position and item id reach the click
                // listener.
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                Shop.later(0);
                return;
            }
        }
        // The row's title in the message tells which product lacked the entry.
        throw new AssertionError("no \"" + entry + "\" in the menu of " + title(row));
    }

    /**
     * This is a depth-first search that returns the first ListView found, or null when the tree
     * has none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // A view that is not a ViewGroup ends the loop at once and falls through to null.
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

    /**
     * Only rows laid out as children are searched. A title that is off screen fails with the
     * titles that are showing.
     */
    private static View row(RecyclerView products, String title) {
        for (int i = 0; i < products.getChildCount(); i++) {
            if (title.equals(title(products.getChildAt(i)))) {
                return products.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in " + titles(products));
    }

    /**
     * Returns null for a child without tvTitle, so row skips it instead of failing.
     */
    private static String title(View row) {
        TextView title = (TextView) row.findViewById(R.id.tvTitle);
        return title == null ? null : title.getText().toString();
    }

    /**
     * This is the stock text exactly as the row shows it, for example "In stock" or "Out of
     * stock".
     */
    private static String stock(View row) {
        return ((TextView) row.findViewById(R.id.tvStockStatus)).getText().toString();
    }

    /**
     * Returns null while the cart count is hidden, so the text of a hidden badge is never
     * compared.
     */
    private static CharSequence count(PhotoCatalogueActivity shop) {
        TextView count = (TextView) shop.findViewById(R.id.tvCount);
        return count.isShown() ? count.getText() : null;
    }
}
