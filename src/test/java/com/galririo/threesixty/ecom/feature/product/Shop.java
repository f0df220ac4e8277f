package com.galririo.threesixty.ecom.feature.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.SplashActivity;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way into the product screens for their tests: the app starts as a user starts it (the
 * launcher registers the app with the backend stand-in, the home screen loads the shop's
 * settings), then a screen is opened with the intent the menu would send, and its texts read.
 */
public final class Shop {

    private Shop() {
    }

    /** Starts the app up to the home screen, with the shop's settings loaded. */
    public static void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = Waits.until("the home screen to be started",
                () -> shadowOf(splash).getNextStartedActivity());
        Robolectric.buildActivity(intentClass(home), home).setup();
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        Waits.until("the shop's settings", app::getBusinessSettingModel);
    }

    /** Starts the app without the shop's online cart, so that the app keeps the cart itself. */
    public static void startWithDeviceCart() throws Exception {
        start();
        BusinessSettingModel settings =
                ((GalriRioApplication) RuntimeEnvironment.getApplication()).getBusinessSettingModel();
        List<String> apis = new ArrayList<>(settings.getEcommSettings().getSupportApis());
        apis.remove("onlineCart");
        settings.getEcommSettings().setSupportApis(apis);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Opens the screen an intent names, as far as resumed and laid out. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity asked to open next. */
    public static Intent next(Activity activity) throws Exception {
        return Waits.until("a screen to be opened", () -> shadowOf(activity).getNextStartedActivity());
    }

    /** Waits until the view shows the text, and returns the view showing it. */
    public static View waitForText(View root, String text) throws Exception {
        return Waits.until("\"" + text + "\" on screen", () -> find(root, text));
    }

    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the nearest clickable view around the text. */
    public static void click(View root, String text) throws Exception {
        View view = waitForText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The text of the view with this id in each shown row of a list, e.g. the product titles. */
    public static List<String> column(ViewGroup list, int id) {
        List<String> column = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i).findViewById(id);
            if (cell instanceof TextView) {
                column.add(((TextView) cell).getText().toString());
            }
        }
        return column;
    }

    /** The window of the dialog shown last, if it still shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** What the activity's message bar says now, shown or fading. */
    public static List<String> message(Activity activity) {
        List<String> texts = new ArrayList<>();
        View bar = activity.findViewById(R.id.message_bar_id);
        if (bar instanceof ViewGroup) {
            collect((ViewGroup) bar, texts);
        }
        return texts;
    }

    private static void collect(ViewGroup group, List<String> texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, texts);
            }
        }
    }

    /** Searches a product by its name and opens it from the results, as a shopper does. */
    public static ProductCatalogueActivity details(String title) throws Exception {
        ProductCatalogueActivity shop = open(ProductCatalogueActivity.class,
                ProductCatalogueActivity.getCallingIntent(RuntimeEnvironment.getApplication(), title));
        View results = Waits.until("the search results", () -> view(shop, GlobalSearchResultFragment.class));
        click(results, title);
        waitForText(Waits.until("the details of " + title, () -> view(shop, ProductDetailsFragment.class)), title);
        return shop;
    }

    /** The view of the fragment the activity shows under the fragment's class name, once resumed. */
    public static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return fragment == null || !fragment.isResumed() ? null : fragment.getView();
    }

    /** Logs the shop's customer in with the app's own login use case. */
    public static void logIn() throws Exception {
        ApplicationComponent app = ((GalriRioApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent();
        LoginUserUseCase login = new LoginUserUseCase(app.appRepository(), app.userRepository(),
                app.threadExecutor(), app.postExecutionThread());
        UserBiz customer = new UserBiz();
        customer.setUsername("ana@galririo.test");
        customer.setPassword("secret123");
        Map<Integer, Object> input = new HashMap<>();
        input.put(0, customer);
        login.setParameter(input);
        AtomicReference<Object> answer = new AtomicReference<>();
        login.execute(new DefaultSubscriber<Object>() {
            @Override
            public void onNext(Object success) {
                answer.set(success);
            }

            @Override
            public void onError(Throwable e) {
                answer.set(e);
            }
        });
        Object result = Waits.until("the login", answer::get);
        if (result instanceof Throwable) {
            throw new AssertionError("login failed", (Throwable) result);
        }
    }

    /** Lets the app run for a while, for things that should not happen. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        Waits.until("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** Taps the view, as a user does: after whatever is pending ran (ButterKnife takes one click
     * per frame), and lets it run again after. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, for what the app posts with a delay (debounced typing, a
     * dialog that draws a moment after it shows). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
