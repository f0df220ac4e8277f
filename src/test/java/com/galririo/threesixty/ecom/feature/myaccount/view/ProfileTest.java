/*
 * One test logs in and opens "Edit profile" from the account overview. It waits for the customer's
 * last name from the shop to show, replaces it, saves, and then waits for the overview to show the
 * full changed name.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MagentoAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 15, profile: "Edit profile" shows the customer's fields filled from the shop; a changed
 * name is saved and the account shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class ProfileTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void viewAndEditProfile() throws Exception {
        MyAccountActivity account = Account.logIn();
        Shop.tap(Account.page(account, MyAccountFragment.class).findViewById(R.id.tvEditProfile));
        View form = Account.page(account, MagentoAdditionalEditProfileFragment.class);
        // Prints every text of the form to standard output; nothing is checked here.
        System.out.println("PROFILE " + Shop.texts(form));
        Account.waitForText(form, "Silva");

        ((android.widget.TextView) Shop.find(form, "Silva")).setText("Silva Costa");
        Shop.tap(form.findViewById(R.id.saveChangeButton));
        // The overview's name is the first name followed by the changed last name, so "Ana" plus
        // "Silva Costa" gives "Ana Silva Costa".
        Account.waitForText(Account.page(account, MyAccountFragment.class), "Ana Silva Costa");
    }
}
