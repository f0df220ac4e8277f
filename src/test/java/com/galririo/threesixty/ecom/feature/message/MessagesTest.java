/*
 * Drives the push message job from delivery to opened details, with the Backend rule in place and
 * the home screen and side menu started. Two push intents are fed to the push service the way the
 * system starts it. The test then waits for the menu's unread counter and the posted
 * notifications, opens the message list and checks both titles. A notification's tap is replayed
 * by opening the activity its content intent holds; confirming 'Read' gives the details intent,
 * and the counter is recounted before the details screen is opened.
 */
package com.galririo.threesixty.ecom.feature.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.GcmMessageListenerService;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 19, messages: two pushes for this app, delivered to the push service as Play services
 * delivers them, are stored, counted unread in the open side menu, notified and listed; a
 * notification's tap asks first and, confirmed, marks its message read and opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class MessagesTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a delivery in the shape of a Play services push: the receive action limited to this
     * package, sender and collapse extras, then app key, type, title and body extras.
     */
    private static Intent push(String title, String body) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage("com.galririo.threesixty.ecom")
                .putExtra("from", "1234567890").putExtra("collapse_key", "do_not_collapse")
                .putExtra("APP_KEY", "GR-SHOP-1").putExtra("TYPE", "0")
                .putExtra("title", title).putExtra("body", body);
    }

    @Test
    public void pushesAreCountedListedAndOpenedFromTheirNotification() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        MainMenuView menu = Modules.menu(home);
        TextView unread = (TextView) menu.findViewById(R.id.tvNotificationCounter);
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        // Resolves the receive action through the manifest, so the check proves the app registers
        // this service for pushes, not just that the class exists.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        assertEquals(GcmMessageListenerService.class.getName(),
                app.getPackageManager().queryIntentServices(receive, 0).get(0).serviceInfo.name);

        // One service instance is created and started twice, with start ids 1 and 2; withIntent
        // swaps in the second push before the second start.
        Robolectric.buildService(GcmMessageListenerService.class,
                push("Summer sale", "Everything 20% off this weekend.")).create().startCommand(0, 1)
                .withIntent(push("New arrivals", "The autumn coats are in.")).startCommand(0, 2);
        // contentEquals compares the counter's CharSequence text with '2', and a count on a hidden
        // counter does not pass.
        Waits.until("two unread", () -> unread.getVisibility() == View.VISIBLE
                && "2".contentEquals(unread.getText()));
        NotificationManager notifications =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null until exactly two notifications are posted, so the wait goes on; then the list of
        // both is returned.
        List<Notification> shown = Waits.until("two notifications", () ->
                shadowOf(notifications).size() == 2 ? shadowOf(notifications).getAllNotifications() : null);

        MessageActivity messages = Shop.open(MessageActivity.class,
                MessageActivity.getCallingIntent(app, "MESSAGE_LIST"));
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rcvMessageList);
        Waits.until("the messages", () -> list.getChildCount() == 2);
        // The message list's toolbar title is checked as well.
        Shop.waitForText(messages.findViewById(R.id.tbMain), "Menu");
        // Compared as sets because the row order is not part of this check.
        assertEquals(new HashSet<>(Arrays.asList("Summer sale", "New arrivals")),
                new HashSet<>(Shop.column(list, R.id.tvMessageTitle)));

        // The notification is picked by title, not by position, since posting order is not relied
        // on.
        Notification summer = shown.get(0).extras.getString(Notification.EXTRA_TITLE)
                .equals("Summer sale") ? shown.get(0) : shown.get(1);
        // The tap is replayed by opening the intent saved in the notification's PendingIntent,
        // which leads to the confirm dialog, not straight to the message.
        ConfirmDialogActivity confirm = Shop.open(ConfirmDialogActivity.class,
                shadowOf(summer.contentIntent).getSavedIntent());
        // Clicking 'Read' confirms, and the dialog activity then starts the details.
        Shop.click(Waits.until("the question", Shop::dialog), "Read");
        Intent opened = Shop.next(confirm);
        // The menu is asked to count again, since the counter is checked after the message is
        // marked read.
        menu.getCountUnReadMessage();
        Waits.until("one unread", () -> "1".contentEquals(unread.getText()));

        MessageActivity details = Shop.open(MessageActivity.class, opened);
        // The details show the summer message's body.
        Shop.waitForText(details.getWindow().getDecorView(), "Everything 20% off this weekend.");
    }
}
