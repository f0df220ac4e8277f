/*
 * Two tests log in, open "My orders" from the account overview, and walk from the order list to an
 * order's details and on to one item's details, waiting each time with Account.page for the next
 * fragment to be resumed and shown. The first checks the texts on each page and catches the intent
 * the share button starts. The second replaces the shown item fragment with a fresh instance built
 * from its class name, arguments and saved state, and checks that the item's price still shows.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 17, orders: "My orders" lists the customer's past order; its details show the payment,
 * shipping, address, items and totals; an item opens its own details, whose share button hands
 * the product's page to the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class OrdersTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void ordersDetailsItemAndShare() throws Exception {
        MyAccountActivity account = Account.logIn();
        Shop.tap(Account.page(account, MyAccountFragment.class).findViewById(R.id.tvMyOrder));
        View list = Account.page(account, MagentoOrderListFragmentV2.class);
        Account.showing(list, "€108.90");

        // click first waits for the "#900" text to show, then taps the view holding it.
        Account.click(list, "#900");
        View details = Account.page(account, MagentoOrderDetailsFragmentV2.class);
        Account.showing(details, "Pay on pick-up / bank transfer");
        Account.showing(details, "Keizersgracht 12");
        Account.showing(details, "Leather Belt");
        // the totals are listed one under the other, down to the grand total
        TextView total = Account.showing(details, "Grand Total");
        // A positive width and height show that the grand total row was laid out, not only present
        // in the view tree.
        assertTrue(total.getWidth() > 0 && total.getHeight() > 0);

        Account.click(details, "Linen Shirt");
        View item = Account.page(account, MagentoOrderItemDetailsFragment.class);
        Account.showing(item, "€79.90");
        // The share button is looked up from the activity rather than from the item fragment's
        // view.
        Shop.tap(account.findViewById(R.id.imvShare));
        // getNextStartedActivity gives null until an activity is started, so the wait retries
        // until the chooser's intent is there.
        Intent chooser = Account.until("the share sheet",
                () -> Shadows.shadowOf(account).getNextStartedActivity());
        // The chooser carries the actual share intent under EXTRA_INTENT, as Intent.createChooser
        // builds it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://store.shopapp.example/linen-shirt.html", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void itemDetailsAfterRecreation() throws Exception {
        MyAccountActivity account = Account.logIn();
        Shop.tap(Account.page(account, MyAccountFragment.class).findViewById(R.id.tvMyOrder));
        Account.click(Account.page(account, MagentoOrderListFragmentV2.class), "#900");
        Account.click(Account.page(account, MagentoOrderDetailsFragmentV2.class), "Linen Shirt");
        Account.page(account, MagentoOrderItemDetailsFragment.class);

        // as after a rotation: a new instance from the class name, the arguments and saved state
        FragmentManager manager = account.getSupportFragmentManager();
        // The lookup relies on the fragment having been added with its class name as its tag;
        // otherwise it returns null and the next line throws a NullPointerException.
        Fragment shown = manager.findFragmentByTag(MagentoOrderItemDetailsFragment.class.getName());
        Fragment restored = Fragment.instantiate(account, shown.getClass().getName(), shown.getArguments());
        // The state is saved while the old fragment is still attached to this manager, which
        // saveFragmentInstanceState requires.
        restored.setInitialSavedState(manager.saveFragmentInstanceState(shown));
        // commitNow applies the removal and the addition at once, so the new fragment is in place
        // before the wait below begins.
        manager.beginTransaction().remove(shown).add(R.id.fragment_container, restored).commitNow();
        Account.showing(Account.page(account, MagentoOrderItemDetailsFragment.class), "€79.90");
    }
}
