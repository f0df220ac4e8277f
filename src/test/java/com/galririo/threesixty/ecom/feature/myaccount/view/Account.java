package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.product.Shop;

import java.util.concurrent.Callable;

/**
 * The way into the account screens for their tests: the app starts up to the home screen, the
 * side menu's "My account" opens the login (or the account, once logged in), and the screens are
 * driven through their views. The account screens post their events with short delays, so the
 * waits here let the app's clock run.
 */
final class Account {

    private Account() {
    }

    /** Starts the app and taps "My account" in the side menu of the home screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromMenu() throws Exception {
        Activity home = Modules.startHome();
        Shop.tap(Modules.menu(home).findViewById(R.id.viewMyAccountWrapper));
        return (T) openNext(home);
    }

    /** Opens the screen the activity started last, as far as resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = until("a screen to be opened", () -> shadowOf(from).getNextStartedActivity());
        return Shop.open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** Waits, letting the app's clock run, until the condition holds. */
    static <T> T until(String what, Callable<T> condition) throws Exception {
        return Waits.until(what, () -> {
            Shop.later(50);
            return condition.call();
        });
    }

    /** The view of the shown fragment of this class (tagged or paged). */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        return until(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null
                        && fragment.getView().isShown()) {
                    return fragment.getView();
                }
            }
            return null;
        });
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void waitForText(View root, String text) throws Exception {
        until("\"" + text + "\" on screen", () -> Shop.find(root, text));
    }

    static void click(View root, String text) throws Exception {
        waitForText(root, text);
        Shop.click(root, text);
    }
}
