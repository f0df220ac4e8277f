/*
 * Drives the home screen through a keyword search with the Backend rule in place for the whole
 * test. The test starts home, taps the global search box, waits for the suggestion fragment, types
 * a keyword and fires the keyboard's search action. It then opens the activity that action asks
 * for and polls its result fragment's list until two product titles are bound.
 */
package com.galririo.threesixty.ecom.feature.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.testing.Backend;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 5 from the home screen: its search icon opens the search, and a search closes it and opens
 * the shop's results for the keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class SearchFromHomeTest {

    /**
     * JUnit applies this public rule around each test method, so every test here runs with it.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void searchFromTheHomeIconShowsTheResults() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        Shop.tap(home.findViewById(R.id.boxGlobalSearch));
        // The search opens as a fragment inside the home activity, so its view is looked up in
        // home rather than in a new activity.
        View search = Waits.until("the search screen", () -> Shop.view(home, GlobalSearchWithSuggestionFragment.class));

        EditText keyword = (EditText) search.findViewById(R.id.edtSearch);
        keyword.setText("dress");
        // Sends IME_ACTION_SEARCH the way the keyboard's search key does, instead of clicking a
        // button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The search is expected to start another activity; Shop.next(home) gives the intent it
        // started, which is then opened by hand.
        Intent next = Shop.next(home);
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class, next);
        View results = Waits.until("the search results", () -> Shop.view(shop, GlobalSearchResultFragment.class));
        RecyclerView found = (RecyclerView) results.findViewById(R.id.rcvProduct);
        List<String> titles = Waits.until("the found products", () -> {
            List<String> shown = Shop.column(found, R.id.tvTitle);
            // Returning null while fewer or more than two titles are bound keeps the wait going,
            // so the titles are checked only once both rows are shown.
            return shown.size() == 2 ? shown : null;
        });
        // The list itself is the failure message, so a wrong result shows which titles were found.
        assertTrue(titles.toString(), titles.contains("Summer Dress") && titles.contains("Wrap Dress"));
    }
}
