package com.galririo.threesixty.ecom.developer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.myaccount.view.Account;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 16 in the developer build for a LightSpeed shop (application type 3), whose addresses
 * carry the street in their street name: the address book shows the customer's street; a new
 * address, found by searching (its city filled from the place found), gets the extension to its
 * house number, and comes back with its street, number and extension.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class LightSpeedAddressTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void addressesShowTheirStreetNumberAndExtension() throws Exception {
        Activity home = Developer.preview("Galri Rio Store");
        Waits.until("the side menu", () -> Modules.menu(home).getFirstModule());
        Shop.logIn();
        Shop.tap(Modules.menu(home).findViewById(R.id.viewMyAccountWrapper));
        MyAccountActivity account = Shop.open(MyAccountActivity.class, Shop.next(home));
        Shop.tap(Account.page(account, MyAccountFragment.class).findViewById(R.id.tvAddressBook));
        View list = Account.page(account, MyAddressListFragmentV2.class);
        Account.showing(list, "Keizersgracht 12");

        // a new address: the street found, its number, and the extension the store asks for
        Shop.tap(list.findViewById(R.id.add_new_address_button));
        SearchingAddressActivity search = Shop.open(SearchingAddressActivity.class, Shop.next(account));
        View results = search.getWindow().getDecorView();
        ((TextView) results.findViewById(R.id.edtSearch)).setText("beethoven");
        String place = "Beethovenstraat 50, 1077 JH Amsterdam, Netherlands";
        Account.until("the place found", () -> Shop.find(results, place));
        Shop.click(results, place);
        View form = Account.page(account, CreateAddressFragmentV2.class);
        ((TextView) form.findViewById(R.id.edtExtension)).setText("A");
        ((TextView) form.findViewById(R.id.edtPhone)).setText("+31 20 555 0102");
        Account.until("the form", () -> !form.findViewById(R.id.viewProcessing).isShown());
        Shop.tap(form.findViewById(R.id.create_address_button));
        Account.showing(Account.page(account, MyAddressListFragmentV2.class), "Beethovenstraat 50 A");
    }
}
