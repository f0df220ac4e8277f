package com.galririo.threesixty.ecom.feature.guide;

import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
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
 * Job 25, the guides: the first visit of the catalogue shows its tour, page by page up to "Got
 * it"; once seen, the tour does not come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class GuideTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void catalogueTourShowsOnce() throws Exception {
        Shop.start();
        open();
        View tour = Waits.until("the tour", Shop::dialog);
        Shop.waitForText(tour, "Find products by name.");
        Shop.waitForText(tour, "Skip");

        ViewPager pages = (ViewPager) tour.findViewById(R.id.viewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        Shop.click(tour, "Got it");
        Waits.until("the tour to close", () -> Shop.dialog() == null);

        open();
        Shop.settle(1000);
        assertNull("no second tour", Shop.dialog());
    }

    /** Opens the catalogue and waits for the categories of its root. */
    private static void open() throws Exception {
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "m-catalog", "Shop"));
        Shop.waitForText(shop.findViewById(R.id.boxStaticBlockList), "Women");
    }
}
