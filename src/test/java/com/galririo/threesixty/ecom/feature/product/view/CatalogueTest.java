package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 4, the catalogue: the shop module lists the products of its category from the backend,
 * sorts them by a chosen order, narrows them by a filter, and pages on as the list is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class, qualifiers = "w400dp-h1600dp")
public class CatalogueTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void catalogueReachesEachCategoryListsSortsAndFiltersIt() throws Exception {
        Shop.start();
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-catalog", "Shop"));
        RecyclerView products = (RecyclerView) shop.findViewById(R.id.rcvProduct);

        // the first visit shows the catalogue's tour, skipped here (see GuideTest)
        Shop.click(Waits.until("the tour", Shop::dialog), "Skip");
        Waits.until("the tour to close", () -> Shop.dialog() == null);

        // the shop's root holds no products of its own, so it shows its categories; each one opens
        // with its products, and back goes up to the root again
        View categories = shop.findViewById(R.id.boxStaticBlockList);
        String[][] reached = {{"Men", "Oxford Shirt"}, {"Accessories", "Canvas Tote"}, {"Grooming", "Beard Balm"}};
        for (String[] category : reached) {
            Shop.click(categories, category[0]);
            listing(products, category[1]);
            shop.onBackPressed();
        }
        Shop.click(categories, "Women");
        List<String> first = listing(products, "Summer Dress");

        Shop.tap(shop.findViewById(R.id.boxSorting));
        Shop.click(Waits.until("the orders", Shop::dialog), "Name");
        List<String> byName = new ArrayList<>(first);
        Collections.sort(byName);
        Waits.until("the products by name", () -> byName.equals(titles(products)));

        Shop.tap(shop.findViewById(R.id.imvFilter));
        View filters = Waits.until("the filters", Shop::dialog);
        Shop.later(200);
        Shop.click(filters, "Color");
        Shop.click(filters, "Blue");
        List<String> blue = Waits.until("the blue products", () -> {
            List<String> shown = titles(products);
            return shown == null || shown.contains("Summer Dress") ? null : shown;
        });
        assertFalse(blue.isEmpty());
        assertTrue(first.containsAll(blue));
        assertEquals("sorted still", sorted(blue), blue);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUpToTheLast() throws Exception {
        Shop.start();
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-catalog", "Shop", 13));
        RecyclerView products = (RecyclerView) shop.findViewById(R.id.rcvProduct);
        Waits.until("the first page", () -> titles(products));
        assertEquals(Collections.singletonList("1"), pagesAsked());

        // the category's 28 socks: a page of 24, then 4 more once the list is scrolled to its end
        List<String> end = Waits.until("the next page", () -> {
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            List<String> shown = titles(products);
            return shown != null && shown.contains("Rib Sock 28") ? shown : null;
        });
        assertTrue(end.toString(), end.containsAll(Arrays.asList("Rib Sock 24", "Rib Sock 25")));
        Shop.settle(300);
        assertEquals(Arrays.asList("1", "2"), pagesAsked());
    }

    /** The page numbers the app asked the product list for, in order. */
    private List<String> pagesAsked() {
        List<String> pages = new ArrayList<>();
        for (String call : backend.calls()) {
            Matcher page = Pattern.compile("\"pageNumber\":(\\d+)").matcher(call);
            if (call.startsWith("POST /mobileweb/ecomm/v2/products ") && page.find()) {
                pages.add(page.group(1));
            }
        }
        return pages;
    }

    /** The product titles shown, once they hold the given one. */
    private static List<String> listing(RecyclerView products, String title) throws Exception {
        return Waits.until("\"" + title + "\" listed", () -> {
            List<String> shown = titles(products);
            return shown != null && shown.contains(title) ? shown : null;
        });
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    private static List<String> titles(RecyclerView products) {
        List<String> titles = Shop.column(products, R.id.tvTitle);
        return titles.isEmpty() ? null : titles;
    }
}
