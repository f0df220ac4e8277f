package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 16, addresses: the address book lists the customer's address; a new one is found by
 * searching, filled from the place found (city and state included), and saved as found; then
 * edited, moved to another country and state with the pickers, and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class AddressTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void listCreateEditAndDeleteAddresses() throws Exception {
        MyAccountActivity account = Account.logIn();
        Shop.tap(Account.page(account, MyAccountFragment.class).findViewById(R.id.tvAddressBook));
        View list = Account.page(account, MyAddressListFragmentV2.class);
        Account.showing(list, "Keizersgracht 12");

        Shop.tap(list.findViewById(R.id.add_new_address_button));
        SearchingAddressActivity search = Account.openNext(account);
        View results = search.getWindow().getDecorView();
        Account.type(results, R.id.edtSearch, "beethoven");
        Account.click(results, "Beethovenstraat 50, 1077 JH Amsterdam, Netherlands");
        View form = Account.page(account, CreateAddressFragmentV2.class);
        Account.showing(form, "1077 JH");
        Account.showing(form, "Amsterdam");
        // the shop asks no state in the Netherlands, yet the form holds the one found
        assertEquals("Noord-Holland", ((TextView) form.findViewById(R.id.edtState)).getText().toString());
        Account.loaded(form);
        // a state picked for another country goes when the country changes back
        Shop.tap(form.findViewById(R.id.edtCountry));
        Account.pick(account, "Germany");
        Shop.tap(form.findViewById(R.id.edtState));
        Account.pick(account, "Berlin");
        Shop.tap(form.findViewById(R.id.edtCountry));
        Account.pick(account, "Netherlands");
        Account.loaded(form);
        // on a phone's screen the form scrolls down to Save, which keeps its size
        assertTrue(form.findViewById(R.id.create_address_button).getHeight() > 0);
        Shop.tap(form.findViewById(R.id.create_address_button));
        Account.showing(Account.page(account, MyAddressListFragmentV2.class), "Beethovenstraat");
        int saved = 0;
        for (Map<String, Object> customer : backend.customers()) {
            for (Object address : (List<?>) customer.getOrDefault("addresses", new ArrayList<>())) {
                Map<?, ?> fields = (Map<?, ?>) address;
                if (String.valueOf(fields.get("street")).contains("Beethovenstraat")) {
                    assertEquals("NL", fields.get("country_id"));
                    assertEquals(null, fields.get("region"));
                    saved++;
                }
            }
        }
        assertEquals(1, saved);

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        Shop.tap(rows.getChildAt(1).findViewById(R.id.editLayout));
        View edit = Account.page(account, EditAddressFragmentV2.class);
        Account.loaded(edit);
        Account.type(edit, R.id.edtAddress, "Kurfuerstendamm");
        Shop.tap(edit.findViewById(R.id.edtCountry));
        Account.pick(account, "Germany");
        Shop.tap(edit.findViewById(R.id.edtState));
        Account.pick(account, "Berlin");
        Account.type(edit, R.id.edtCitySuburb, "Berlin");
        assertTrue(edit.findViewById(R.id.btnSubmit).getHeight() > 0);
        Account.click(edit, "Save");
        // the street number found with the place comes back with the edited address
        Account.showing(Account.page(account, MyAddressListFragmentV2.class), "50 Kurfuerstendamm");
        Account.showing(list, "Germany");

        Shop.tap(rows.getChildAt(1).findViewById(R.id.delete_layout));
        Account.until("the address to be deleted", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(null, Shop.find(list, "Kurfuerstendamm"));
    }
}
