/*
 * Covers the search flow in one test: it opens the catalogue, taps the search bar and types a
 * keyword into the suggestion screen. Submitting through the keyboard's search action brings up
 * the results fragment, whose list must hold exactly the two matching products. Reopening the
 * search must produce a fresh suggestion screen that offers the typed keyword again.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.testing.Backend;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 5, search: typing suggests product names from the backend, the search lists the matching
 * products, and the next search offers the keyword among the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class SearchTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void searchSuggestsFindsAndRemembersTheKeyword() throws Exception {
        Shop.start();
        // The catalogue is opened directly with the two arguments its calling intent takes.
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-catalog", "Shop"));
        Shop.tap(shop.findViewById(R.id.boxSearchBar));
        View search = Waits.until("the search screen", () -> Shop.view(shop, GlobalSearchWithSuggestionFragment.class));

        EditText keyword = (EditText) search.findViewById(R.id.edtSearch);
        keyword.setText("dress");
        // Moves the test clock on before waiting, since the suggestions are awaited only after
        // that.
        Shop.later(600);
        Shop.waitForText(search, "Summer Dress");
        Shop.waitForText(search, "Wrap Dress");

        // Acts as the keyboard's search key, which is what submits the keyword.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = Waits.until("the search results", () -> Shop.view(shop, GlobalSearchResultFragment.class));
        RecyclerView found = (RecyclerView) results.findViewById(R.id.rcvProduct);
        // Returns null until exactly two titles show, which keeps the wait polling; a list of
        // three would also keep it waiting.
        List<String> titles = Waits.until("the found products", () -> {
            List<String> shown = Shop.column(found, R.id.tvTitle);
            return shown.size() == 2 ? shown : null;
        });
        assertTrue(titles.toString(), titles.contains("Summer Dress") && titles.contains("Wrap Dress"));

        shop.showSearch();
        // The new screen is told apart from the old one by identity, so the earlier fragment view
        // cannot satisfy the wait.
        View again = Waits.until("a new search screen", () -> {
            View shown = Shop.view(shop, GlobalSearchWithSuggestionFragment.class);
            return shown != search ? shown : null;
        });
        Shop.waitForText(again, "dress");
    }
}
