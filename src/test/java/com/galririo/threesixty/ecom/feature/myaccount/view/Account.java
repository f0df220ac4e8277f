package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The way into the account screens for their tests: the app starts up to the home screen, the
 * side menu's "My account" opens the login (or the account, once logged in), and the screens are
 * driven through their views. The account screens post their events with short delays, so the
 * waits here let the app's clock run.
 */
public final class Account {

    private Account() {
    }

    /** Starts the app and taps "My account" in the side menu of the home screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromMenu() throws Exception {
        Activity home = Modules.startHome();
        Shop.tap(Modules.menu(home).findViewById(R.id.viewMyAccountWrapper));
        return (T) openNext(home);
    }

    /**
     * Opens "My account" of another app of the platform: a developer logs in and previews the app
     * (the apps of shops that keep their accounts elsewhere than the branded shop's store).
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromPreview(String appName) throws Exception {
        DevelopmentActivity dev = Robolectric.buildActivity(DevelopmentActivity.class).setup().get();
        View screen = dev.getWindow().getDecorView();
        type(screen, R.id.edtDevUsername, "dev@galririo.test");
        type(screen, R.id.edtDevPassword, "preview123");
        screen.findViewById(R.id.btnDevLogin).performClick();
        click(screen, appName);
        Activity home = openNext(dev);
        until("the side menu", () -> Modules.menu(home).getFirstModule());
        Shop.tap(home.findViewById(R.id.viewMyAccountWrapper));
        return (T) openNext(home);
    }

    /** Starts the app and logs the shop's customer in through "My account": her account shows. */
    static MyAccountActivity logIn() throws Exception {
        MagentoLoginActivity login = openFromMenu();
        View form = page(login, MagentoLoginFragmentV3.class);
        type(form, R.id.edtEmail, "ana@galririo.test");
        type(form, R.id.edtPassword, "secret123");
        Shop.tap(form.findViewById(R.id.btnLogin));
        MyAccountActivity account = openNext(login);
        waitForText(page(account, MyAccountFragment.class), "Ana Silva");
        return account;
    }

    /** Opens the screen the activity started last, as far as resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = until("a screen to be opened", () -> shadowOf(from).getNextStartedActivity());
        return Shop.open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
    }

    /**
     * Picks the item with this text in the picker screen the activity started for a result (a
     * country, a state), and hands the picker's answer back to the activity.
     */
    static void pick(Activity from, String item) throws Exception {
        ShadowActivity.IntentForResult request = until("a picker to be opened",
                () -> shadowOf(from).getNextStartedActivityForResult());
        @SuppressWarnings("unchecked")
        Activity picker = Shop.open((Class<? extends Activity>) Class.forName(
                request.intent.getComponent().getClassName()), request.intent);
        click(picker.getWindow().getDecorView(), item);
        until("the picker to close", picker::isFinishing);
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** Waits, letting the app's clock run, until the condition holds. */
    public static <T> T until(String what, Callable<T> condition) throws Exception {
        return Waits.until(what, () -> {
            Shop.later(50);
            return condition.call();
        });
    }

    /** The view of the shown fragment of this class (tagged, or paged inside another fragment). */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        return until(type.getSimpleName(), () -> shown(activity.getSupportFragmentManager(), type));
    }

    private static View shown(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null
                    && fragment.getView().isShown()) {
                return fragment.getView();
            }
            View child = fragment == null || fragment.getHost() == null ? null
                    : shown(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits until the form shows no loading (a form's lookups hold back its save until done). */
    static void loaded(View form) throws Exception {
        until("the form to load", () -> !form.findViewById(R.id.viewProcessing).isShown());
    }

    /** Types into the text field inside a form's field view. */
    static void typeInto(View field, String text) {
        if (field instanceof EditText) {
            ((TextView) field).setText(text);
        } else if (field instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeInto(group.getChildAt(i), text);
            }
        }
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void waitForText(View root, String text) throws Exception {
        until("\"" + text + "\" on screen", () -> Shop.find(root, text));
    }

    /** Waits until a shown text under the view holds the part, and returns its view. */
    public static TextView showing(View root, String part) throws Exception {
        return until("\"" + part + "\" on screen", () -> findPart(root, part));
    }

    private static TextView findPart(View view, String part) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findPart(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) throws Exception {
        waitForText(root, text);
        Shop.click(root, text);
    }
}
