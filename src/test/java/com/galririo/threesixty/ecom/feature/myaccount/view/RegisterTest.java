package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV3;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;
import com.galririo.threesixty.testing.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 13, register, in the shop's store: the login's "Create account" page shows the shop's
 * additional sign-up fields and its newsletter box; a required one left empty is named in the
 * error, a filled form (gender picked from its options, newsletter ticked) creates the account
 * with the newsletter stored, and the new customer is logged in with it. In a platform-hosted
 * store (a previewed app) the page asks gender and customer type, and the terms must be accepted
 * before the account is created and logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class RegisterTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void registerWithAdditionalFields() throws Exception {
        MagentoLoginActivity login = Account.openFromMenu();
        Account.click(login.getWindow().getDecorView(), "Create account");
        View page = Account.page(login, MagentoSignUpFragmentV3.class);
        Map<String, BaseAdditionalView> fields = new LinkedHashMap<>();
        ViewGroup rows = (ViewGroup) page.findViewById(R.id.rootView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            BaseAdditionalView field = (BaseAdditionalView) rows.getChildAt(i);
            fields.put(field.getAdditionalFieldModel().getKey(), field);
        }
        assertEquals("[firstname, lastname, email, password, gender, birthDate]",
                fields.keySet().toString());

        // the shop offers its newsletter: the box shows with its label, and is ticked
        CheckBox newsletter = (CheckBox) page.findViewById(R.id.cbSignUpNewLetter);
        assertEquals(View.VISIBLE, page.findViewById(R.id.boxSignUpNewLetter).getVisibility());
        assertEquals("Sign up for our newsletter", newsletter.getText().toString());
        Shop.tap(newsletter);

        Account.type(fields.get("firstname"), R.id.edtContent, "Bo");
        Account.type(fields.get("email"), R.id.edtContent, "bo@galririo.test");
        Account.type(fields.get("password"), R.id.edtContent, "bo-secret1");
        ((Spinner) fields.get("gender").findViewById(R.id.spnOption)).setSelection(1);
        Shop.tap(page.findViewById(R.id.signUpButton));
        Account.until("the missing last name", () -> Shop.message(login).toString().contains("Last name"));

        Account.type(fields.get("lastname"), R.id.edtContent, "Berg");
        Shop.tap(page.findViewById(R.id.signUpButton));
        MyAccountActivity account = Account.openNext(login);
        Account.waitForText(Account.page(account, MyAccountFragment.class), "bo@galririo.test");
        assertTrue(Shop.texts(account.getWindow().getDecorView()).contains("Bo Berg"));
        Map<String, Object> bo = backend.customers().get(backend.customers().size() - 1);
        assertEquals("bo@galririo.test", bo.get("email"));
        assertEquals("1", bo.get("is_subscribed"));
    }

    @Test
    public void registerWithCustomerTypeGenderAndTerms() throws Exception {
        MagentoLoginActivity login = Account.openFromPreview("Galri Rio Store");
        Account.click(login.getWindow().getDecorView(), "Create account");
        View page = Account.page(login, LightSpeedSignUpFragmentV2.class);
        Account.typeInto(page.findViewById(R.id.viewFirstName), "Rui");
        Account.typeInto(page.findViewById(R.id.viewLastName), "Costa");
        Account.typeInto(page.findViewById(R.id.viewEmail), "rui@galririo.test");
        Account.typeInto(page.findViewById(R.id.viewPassword), "rui-secret1");
        Account.typeInto(page.findViewById(R.id.viewRepeatPassword), "rui-secret1");
        Shop.tap(page.findViewById(R.id.tvGenderMale));
        Shop.tap(page.findViewById(R.id.tvCustomerPrivate));
        Shop.tap(page.findViewById(R.id.btnSubmit));
        Account.until("the terms asked for", () -> Shop.message(login).toString().contains("Terms"));

        Shop.tap(page.findViewById(R.id.cbTermConditions));
        Shop.tap(page.findViewById(R.id.btnSubmit));
        MyAccountActivity account = Account.openNext(login);
        Account.showing(Account.page(account, MyAccountFragment.class), "Rui Costa");
    }
}
