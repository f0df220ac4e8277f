/*
 * Routes the app's configured modules, menu items and action codes to screens inside the app or to
 * outside apps: email, SMS, the phone dialer, the browser and social apps. The navigate overloads
 * compare a trimmed or raw type string case-insensitively against fixed names, build the target
 * screen's Intent through that screen's getCallingIntent, and hand it to startNewActivity
 * (replaces the current activity) or startNewActivityNoFinish (keeps it on the back stack).
 * executeAction and executeVisitUsAction turn an integer code into a social, email, phone or web
 * action through private helpers that normalise the URL first. executeAction stores its content in
 * mTempData, which executeCallAction and openPhone later read, so a call made through
 * executeCallAction uses whatever executeAction last received.
 */
package com.galririo.threesixty.ecom.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;

import javax.inject.Inject;

/**
 * Holds no per-screen state except mTempData, so one instance can serve several activities,
 * provided callers keep in mind that executeAction overwrites the stored phone content.
 */
public class Navigator {

    /**
     * Last content passed to executeAction. It starts as "", so executeCallAction before any
     * executeAction dials the bare "tel:" URI.
     */
    private String mTempData = "";

    /**
     * Injectable no-argument constructor; the only state is mTempData's initial empty string.
     */
    @Inject
    public Navigator() {
    }

    /**
     * Chooses the transition played after startActivity: NEXT and REVERSE use the slide pairs,
     * NONE suppresses animation with (0, 0).
     */
    public enum AnimationType {
        NONE,
        NEXT,
        REVERSE
    }

    /**
     * Builds, but does not start, the Intent for a menu item, so the caller decides how to launch
     * it. A null type fails both equalsIgnoreCase checks, because a null argument yields false,
     * and ends in the BlankActivity branch.
     */
    public Intent parseFirstMenuItem(Context context, MenuItemModel item) {
        Intent intent;

        if ("LOADMODULE".equalsIgnoreCase(item.getType())) {
            String moduleType = item.getActionModuleType();
            // Unknown or null module types map to BlankActivity in concertModuleType, so this
            // branch always yields a launchable class.
            Class<?> targetClazz = concertModuleType(moduleType);
            intent = new Intent(context, targetClazz);
            // The target screen reads the module id and display name from these two extra keys, so
            // renaming either key breaks the receiving activity.
            intent.putExtra("MODULE_ID_BUNDLE_KEY", item.getActionModuleId());
            intent.putExtra("MODULE_NAME", item.getName());

        } else if ("WEB".equalsIgnoreCase(item.getType())) {

            // A WEB item's action content is the URL, and its name becomes the page title.
            intent = SimpleWebActivity.getCallingIntent(context,
                    item.getName(),
                    item.getActionForType(),
                    true,
                    false);

        } else {
            // Any other type still opens BlankActivity, with the item's module id attached.
            intent = BlankActivity.getCallingIntent(context, item.getActionModuleId());
        }

        return intent;
    }

    /**
     * Dispatches action codes 1 to 7. The content is copied into mTempData before the switch, so
     * even an unhandled code replaces the stored value that a later executeCallAction dials.
     */
    public void executeAction(Activity activity, int type, String actionContent) {
        mTempData = actionContent;
        switch (type) {
            case 1: // Facebook
                // An empty title is passed here; executeVisitUsAction passes a real title to the
                // same helper.
                executeFacebookAction(activity, "", actionContent);
                break;

            case 2: // Twitter
                executeTwitterAction(activity, "", actionContent);
                break;

            case 3: // Email
                // The content is used as the recipient address.
                openEmail(activity, actionContent);
                break;

            case 4: // Call
                // The content is treated as the phone number.
                openPhone(activity, actionContent);
                break;

            case 5: // Web
                // The content is the page address shown in the in-app web screen.
                openWeb(activity, actionContent);
                break;

            case 6:
                // The content is parsed as a Uri and passed straight to the system. If nothing can
                // handle it, the ActivityNotFoundException is logged and the user sees nothing.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionContent)));
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    ex.printStackTrace();
                }
                break;

            case 7: // Instagram
                // The Instagram helper decides between a post link and a profile link by looking
                // for "/p/".
                executeInstagram(activity, "", actionContent);
                break;

            // Codes outside 1 to 7 do nothing, although mTempData was already updated above.
            default:
                break;
        }
    }

    /**
     * ACTION_CALL places the call directly, unlike ACTION_DIAL, and uses the number stored by the
     * last executeAction. Request code 123 is the same code used for every launch in this class,
     * so the result cannot be told apart by code.
     */
    public void executeCallAction(Activity activity) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + mTempData));
        activity.startActivityForResult(callIntent, 123);
    }

    /**
     * Two-button prompt. Cancel has a null listener, which only dismisses the dialog, so no
     * permission request is made in that case.
     */
    private void showMessageOKCancel(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Handles codes 1, 2, 5 and 7 and shows the given title. Codes 3, 4 and 6 fall to the default
     * and do nothing. Unlike executeAction, this method never touches mTempData.
     */
    public void executeVisitUsAction(Activity activity, int type, String actionContent, String webTitle) {
        switch (type) {
            case 1: // Facebook
                executeFacebookAction(activity, webTitle, actionContent);
                break;

            case 2: // Twitter
                executeTwitterAction(activity, webTitle, actionContent);
                break;

            case 5: // Web
                // The web screen gets the flags false and true here, the reverse of what the other
                // web paths in this class pass.
                Intent intent = SimpleWebActivity.getCallingIntent(activity, webTitle, actionContent, false, true);
                activity.startActivityForResult(intent, 123);
                break;
            case 7: // Instagram
                executeInstagram(activity, webTitle, actionContent);
                break;

            default:
                break;
        }
    }

    /**
     * Each screen branch here launches with AnimationType.NONE and finishes the current activity.
     * Types not listed in any branch, such as LOOKBOOK, do nothing. nextModuleType must be
     * non-null, because equalsIgnoreCase is called on it.
     */
    public void navigate(Activity activity, String nextModuleType, String nextModuleContent, String moduleId, String title) {
        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {

            Intent intent = ProductCatalogueActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {

            Intent intent = AboutUsActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {

            Intent intent = HomeModuleActivity.getCallingIntent(activity, moduleId);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {

            Intent intent = HomeModuleActivityV15.getCallingIntent(activity, moduleId);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {

            Intent intent = CustomerEnquiryActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {

            Intent intent = LocationsActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {

            Intent intent = PhotoCatalogueActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {

            Intent intent = TextCatalogueActivity.getCallingIntent(activity, moduleId, title);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("BARBER_BOOKING")) {

            Intent intent = BarberBookingActivity.getCallingIntent(activity, moduleId);
            startNewActivity(activity, intent, AnimationType.NONE);

        } else if (nextModuleType.equalsIgnoreCase("SMS")) {

            // A null or empty number shows a message dialog instead of launching, because "sms:"
            // alone has no recipient.
            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null)
                        .show();
            } else {

                String uri = "sms:".concat(nextModuleContent);

                // ACTION_VIEW with an sms: URI opens a messaging app with the recipient filled in.
                // Nothing is sent until the user does it.
                Intent callIntent = new Intent(Intent.ACTION_VIEW);
                callIntent.setData(Uri.parse("sms:" + nextModuleContent));
                activity.startActivityForResult(callIntent, 123);
            }

        } else if (nextModuleType.equalsIgnoreCase("EMAIL")) {

            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_email_address),
                        null, true, null)
                        .show();
            } else {

                // ACTION_SEND with the rfc822 MIME type narrows the handlers to mail apps.
                // EXTRA_EMAIL must be a String array, even for one address.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{nextModuleContent});
                try {
                    // The chooser lets the user pick a mail app each time. If no activity can take
                    // it, the exception is logged and the user sees nothing.
                    activity.startActivityForResult(Intent.createChooser(i, "Send mail..."), 123);

                } catch (android.content.ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    ex.printStackTrace();
                }
            }

        } else if (nextModuleType.equalsIgnoreCase("DIALOG")) {

            // DIALOG shows the content as plain text. The OK label sits on the negative button and
            // only cancels the dialog.
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);

            alert.setTitle(R.string.action_module_dialog_title);
            alert.setMessage(nextModuleContent);

            alert.setNegativeButton(R.string.common_action_ok, (dialog, which) -> dialog.cancel());

            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        } else if (nextModuleType.equalsIgnoreCase("WEB")) {

            // A null or empty address shows the no-web-address message.
            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_web_address),
                        null, true, null)
                        .show();

            } else {

                if (isPdfFile(nextModuleContent)) {
                    // startsWith("http") also matches "https", so secure links keep their scheme.
                    if (!nextModuleContent.startsWith("http")) {
                        nextModuleContent = "http://" + nextModuleContent;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nextModuleContent));
                    activity.startActivity(intent);

                } else {

                    // Other links open in the in-app web screen titled with the caller's title.
                    Intent intent = SimpleWebActivity.getCallingIntent(activity, title, nextModuleContent, true, false);
                    activity.startActivity(intent);
                }
            }

        } else if (nextModuleType.equalsIgnoreCase("CALL")) {

            // length() <= 0 behaves the same as == 0 for a String, so empty and null numbers both
            // get the message.
            if (nextModuleContent == null || nextModuleContent.length() <= 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null)
                        .show();

            } else {

                // ACTION_DIAL only fills in the dialer and needs no call permission.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + nextModuleContent));

                // With telephony present, the dialer opens straight away with no permission check.
                if (AndroidHelper.hasTelephonyService(activity)) {
                    activity.startActivityForResult(callIntent, 123);

                } else {
                    // Without telephony, the READ_PHONE_STATE path runs only on API 23 and up; on
                    // older versions this branch does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The variable holds the READ_PHONE_STATE check result, despite its name.
                        int hasWriteContactsPermission = activity.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
                        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                            // The explanatory dialog appears only when the system says a
                            // rationale is needed. Its OK button makes the request with code 100.
                            if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)) {
                                showMessageOKCancel(activity,
                                        activity.getString(R.string.prompt_access_read_phone_state),
                                        (dialog, which) ->
                                                activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                                        BaseActivity.REQUEST_READ_PHONE_STATE)
                                );
                            } else {
                                // Without the dialog, the request runs at once. The result arrives
                                // in the activity's onRequestPermissionsResult under code 100, and
                                // the call itself is not retried here.
                                activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                        BaseActivity.REQUEST_READ_PHONE_STATE);
                            }

                        } else {
                            // The permission is already granted, so the dialer opens with the
                            // number filled in.
                            activity.startActivityForResult(callIntent, 123);
                        }
                    }
                }
            }
        }
    }

    /**
     * Menu-driven navigation. Items opened from the home screen keep the home activity on the back
     * stack (NoFinish); other items replace the current activity. Most screen branches also record
     * a screen name with GAUtils. getActionModuleType must be non-null, because trim is called on
     * it.
     */
    public void navigate(Activity activity, MenuItemModel menuItemModel, AnimationType animationType) {

        // trim lets values with stray spaces, such as " ABOUT_US ", still match.
        String nextModuleType = menuItemModel.getActionModuleType().trim();
        boolean isFromHomeView = menuItemModel.isItemFromHomeScreen();

        Intent intent;

        // Action content is the phone number, address, URL or dialog text for the action types
        // below.
        String nextModuleContent = menuItemModel.getActionForType();

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {

            intent = ProductCatalogueActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            // The same isFromHomeView flag is also passed into the Intent, so the target screen
            // knows how it was opened.
            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            // Tracking runs after the launch call, so the analytics record is made even though the
            // current activity may be finishing.
            GAUtils.getInstance().trackScreen("Product list");

        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {

            intent = AboutUsActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("About us");

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {

            intent = HomeModuleActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Home screen");

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {

            intent = HomeModuleActivityV15.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Home screen");

        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {

            intent = CustomerEnquiryActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Customer enquiry");

        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {

            // Store locations are launched without a trackScreen call.
            intent = LocationsActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {

            intent = PhotoCatalogueActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Product list");

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {

            intent = TextCatalogueActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Product list");

        } else if (nextModuleType.equalsIgnoreCase("BARBER_BOOKING")) {

            // Barber booking ignores isFromHomeView and always finishes the current activity. Its
            // Intent carries only the module id.
            intent = BarberBookingActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId());
            startNewActivity(activity, intent, animationType);

            // This branch records the screen as "Product list".
            GAUtils.getInstance().trackScreen("Product list");

        } else if (nextModuleType.equalsIgnoreCase("LOOKBOOK")) {

            // LOOKBOOK is routed here and in concertModuleType, but not in the string or
            // ModuleModel overloads.
            intent = LookBookActivity.getCallingIntent(activity,
                    menuItemModel.getActionModuleId(), menuItemModel.getName(), isFromHomeView);

            if (!isFromHomeView) {
                startNewActivity(activity, intent, animationType);

            } else {
                startNewActivityNoFinish(activity, intent, animationType);
            }

            GAUtils.getInstance().trackScreen("Product list");

        } else if (nextModuleType.equalsIgnoreCase("SMS")) {

            // SMS, EMAIL, DIALOG, WEB and CALL behave as in the string overload, with the menu
            // item's action content as input.
            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null)
                        .show();
            } else {

                String uri = "sms:".concat(nextModuleContent);

                Intent callIntent = new Intent(Intent.ACTION_VIEW);
                callIntent.setData(Uri.parse("sms:" + nextModuleContent));
                activity.startActivityForResult(callIntent, 123);
            }

        } else if (nextModuleType.equalsIgnoreCase("EMAIL")) {

            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_email_address),
                        null, true, null)
                        .show();
            } else {

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{nextModuleContent});
                try {
                    activity.startActivityForResult(Intent.createChooser(i, "Send mail..."), 123);

                } catch (android.content.ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    ex.printStackTrace();
                }
            }

        } else if (nextModuleType.equalsIgnoreCase("DIALOG")) {

            AlertDialog.Builder alert = new AlertDialog.Builder(activity);

            alert.setTitle(R.string.action_module_dialog_title);
            alert.setMessage(nextModuleContent);

            alert.setNegativeButton(R.string.common_action_ok, (dialog, which) -> dialog.cancel());

            AlertDialog alertDialog = alert.create();
            alertDialog.show();

        } else if (nextModuleType.equalsIgnoreCase("WEB")) {

            if (nextModuleContent == null || nextModuleContent.length() == 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_web_address),
                        null, true, null)
                        .show();

            } else {

                if (isPdfFile(nextModuleContent)) {
                    if (!nextModuleContent.startsWith("http")) {
                        nextModuleContent = "http://" + nextModuleContent;
                    }

                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(nextModuleContent));
                    activity.startActivity(intent1);

                } else {

                    // The page title comes from the menu item's name.
                    Intent intent1 = SimpleWebActivity.getCallingIntent(activity,
                            menuItemModel.getName(), nextModuleContent, true, false);
                    activity.startActivity(intent1);
                }
            }

        } else if (nextModuleType.equalsIgnoreCase("CALL")) {

            if (nextModuleContent == null || nextModuleContent.length() <= 0) {
                MessageDialog.newInstance(activity, activity.getString(R.string.action_module_message_no_phone_number),
                        null, true, null)
                        .show();

            } else {

                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + nextModuleContent));

                if (AndroidHelper.hasTelephonyService(activity)) {
                    activity.startActivityForResult(callIntent, 123);

                } else {
                    // As in the string overload: API 23+ only, with a rationale prompt when the
                    // system asks for one. The call is not retried after the permission result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int hasWriteContactsPermission = activity.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
                        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                            if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)) {
                                showMessageOKCancel(activity,
                                        activity.getString(R.string.prompt_access_read_phone_state),
                                        (dialog, which) ->
                                                activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                                        BaseActivity.REQUEST_READ_PHONE_STATE)
                                );
                            } else {
                                activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                        BaseActivity.REQUEST_READ_PHONE_STATE);
                            }

                        } else {
                            // The permission is already held, so the dialer opens.
                            activity.startActivityForResult(callIntent, 123);
                        }
                    }
                }
            }

        } else {
            // Unknown types open BlankActivity without a module id and finish the current
            // activity, using the caller's animation.
            intent = BlankActivity.getCallingIntent(activity);
            startNewActivity(activity, intent, animationType);
        }
    }

    /**
     * Starts a prepared Intent with no animation and finishes the current activity.
     */
    public void navigate(Activity activity, Intent intent) {
        startNewActivity(activity, intent, AnimationType.NONE);
    }

    /**
     * Uses the same slide pair as AnimationType.REVERSE, and finishes the caller so back does not
     * return to it.
     */
    public void navigateToDevAppList(Activity activity) {
        Intent intent = DevelopmentActivity.getCallingIntent(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        activity.finish();
    }

    /**
     * Opens the account screen under the USER_AUTH type, with the NEXT slide pair, and finishes
     * the caller.
     */
    public void navigateToMyAccount(Activity activity) {
        Intent intent = MyAccountActivity.getCallingIntent(activity,
                "USER_AUTH");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        activity.finish();
    }

    /**
     * Module-driven navigation always keeps the current activity (NoFinish). Only the eight listed
     * types launch anything; others, including BARBER_BOOKING and LOOKBOOK, do nothing.
     * getModuleType must be non-null.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, AnimationType animationType) {

        String nextModuleType = moduleModel.getModuleType().trim();

        Intent intent;

        String id = moduleModel.getId();
        String name = moduleModel.getModuleName();

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {

            intent = ProductCatalogueActivity.getCallingIntent(activity, id, name);

            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {

            intent = AboutUsActivity.getCallingIntent(activity, id, name);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {

            intent = HomeModuleActivity.getCallingIntent(activity, id);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {

            intent = HomeModuleActivityV15.getCallingIntent(activity, id);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {

            intent = CustomerEnquiryActivity.getCallingIntent(activity, id, name);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {

            intent = LocationsActivity.getCallingIntent(activity, id, name);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {

            intent = PhotoCatalogueActivity.getCallingIntent(activity, id, name);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {

            intent = TextCatalogueActivity.getCallingIntent(activity, id, name);
            startNewActivityNoFinish(activity, intent, animationType);

        }
    }

    /**
     * Opens one of the three catalogue screens at a given sub-category. Any other module type does
     * nothing.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, int subCatId, AnimationType animationType) {

        String nextModuleType = moduleModel.getModuleType().trim();

        Intent intent;

        String id = moduleModel.getId();
        String name = moduleModel.getModuleName();

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {

            // subCatId is passed through unchanged; the catalogue screen decides what to do with
            // it.
            intent = ProductCatalogueActivity.getCallingIntent(activity, id, name, subCatId);

            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {

            intent = PhotoCatalogueActivity.getCallingIntent(activity, id, name, subCatId);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {

            intent = TextCatalogueActivity.getCallingIntent(activity, id, name, subCatId);
            startNewActivityNoFinish(activity, intent, animationType);
        }
    }

    /**
     * Opens a catalogue screen for one product. The type still comes from the module, but the
     * Intent is built from productBaseModel alone.
     */
    public void navigate(Activity activity, ModuleModel moduleModel,
                         ProductBaseModel productBaseModel, AnimationType animationType) {

        String nextModuleType = moduleModel.getModuleType().trim();

        Intent intent;

        String id = moduleModel.getId();
        String name = moduleModel.getModuleName();

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {

            intent = ProductCatalogueActivity.getCallingIntent(activity, productBaseModel);

            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {

            intent = PhotoCatalogueActivity.getCallingIntent(activity, productBaseModel);
            startNewActivityNoFinish(activity, intent, animationType);

        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {

            intent = TextCatalogueActivity.getCallingIntent(activity, productBaseModel);
            startNewActivityNoFinish(activity, intent, animationType);
        }
    }

    /**
     * Launches and then finishes the caller. overridePendingTransition must come right after
     * startActivity to affect this transition, and finish runs last so the new screen is already
     * on its way. For example, NEXT slides in from the right and then removes the current activity
     * from the back stack.
     */
    private void startNewActivity(Activity activity, Intent intent, AnimationType animationType) {
        activity.startActivity(intent);
        // The switch has no default, so a null animationType throws before finish is reached.
        switch (animationType) {
            case NEXT: {
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            }
            case REVERSE: {
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            }
            case NONE: {
                // Zero resource ids turn off the transition animation for this launch.
                activity.overridePendingTransition(0, 0);
                break;
            }
        }
        activity.finish();
    }

    /**
     * Same launch and animation as startNewActivity, but the caller stays on the back stack, so
     * Back returns to it.
     */
    private void startNewActivityNoFinish(Activity activity, Intent intent, AnimationType animationType) {
        activity.startActivity(intent);
        switch (animationType) {
            case NEXT: {
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            }
            case REVERSE: {
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            }
            case NONE: {
                activity.overridePendingTransition(0, 0);
                break;
            }
        }
    }

    /**
     * Matches on the ending only and ignores case. "a/b.PDF" is true, but "a/b.pdf?x=1" is false
     * because of the query. A null URL throws.
     */
    private boolean isPdfFile(String webUrl) {
        boolean isPdfFile = false;

        if (webUrl.toLowerCase().endsWith(".pdf")) {
            isPdfFile = true;
        }

        return isPdfFile;
    }

    /**
     * Maps a module type to its activity class for parseFirstMenuItem. It covers USER_AUTH and
     * LOOKBOOK, which the navigate overloads do not, and sends anything else, including
     * BARBER_BOOKING and null, to BlankActivity.
     */
    private Class<?> concertModuleType(String moduleType) {
        Class<?> targetClazz;
        if ("ABOUT_US".equalsIgnoreCase(moduleType)) {
            targetClazz = AboutUsActivity.class;

        } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
            targetClazz = PhotoCatalogueActivity.class;

        } else if ("CUSTOMER_ENQUIRY".equalsIgnoreCase(moduleType)) {
            targetClazz = CustomerEnquiryActivity.class;

        } else if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
            targetClazz = ProductCatalogueActivity.class;

        } else if ("USER_AUTH".equalsIgnoreCase(moduleType)) {
            targetClazz = MyAccountActivity.class;

        } else if ("HOME_SCREEN".equalsIgnoreCase(moduleType)) {
            targetClazz = HomeModuleActivity.class;

        } else if ("HOME_SCREEN2".equalsIgnoreCase(moduleType)) {
            targetClazz = HomeModuleActivityV15.class;

        } else if ("STORE_LOCATIONS".equalsIgnoreCase(moduleType)) {
            targetClazz = LocationsActivity.class;

        } else if ("PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(moduleType)) {
            targetClazz = TextCatalogueActivity.class;

        } else if ("LOOKBOOK".equalsIgnoreCase(moduleType)) {
            targetClazz = LookBookActivity.class;

        } else {
            targetClazz = BlankActivity.class;
        }

        return targetClazz;
    }

    private String adjustUrl(String url) {
        // If url has not https or http
        if (!url.startsWith("http")) {
            return "http://".concat(url);
        }

        return url;
    }

    private String adjustFBUrl(String url) {
        if (url != null) {
            String pattern = "^(https://www.|http://www.|https://|http://|www.)";

            url = url.trim().replaceFirst(pattern, "");
            url = String.format("https://www.%s", url);
        }

        return url;
    }

    private String adjustTwitterUrl(String url) {
        // If url has not https or http
        if (!url.startsWith("https")) {
            if (url.startsWith("http")) {
                // replaceFirst changes only the leading "http", so "http" elsewhere in the path is
                // kept.
                url = url.replaceFirst("http", "https");

            } else {
                url = "https://".concat(url);
            }
        }

        // Strip "www." from the url
        if (url.contains("www.")) {
            return url.replaceAll("www.", "");
        }

        return url;
    }

    private Intent getInstagramProfileIntent(PackageManager packageManager, String specifiedUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        String url;

        try {
            if (packageManager.getPackageInfo("com.instagram.android", 0) != null) {

                if (specifiedUrl.endsWith("/")) {
                    specifiedUrl = specifiedUrl.substring(0, specifiedUrl.length() - 1);
                }

                // lastIndexOf returns -1 when there is no slash, so +1 takes the whole string as
                // the username.
                String username = specifiedUrl.substring(specifiedUrl.lastIndexOf("/") + 1);
                url = "http://instagram.com/_u/" + username;
                intent.setData(Uri.parse(url));
                // setPackage sends the Intent to the Instagram app only, instead of letting the
                // system offer browsers.
                intent.setPackage("com.instagram.android");

                return intent;
            }

        } catch (PackageManager.NameNotFoundException ignored) {
            ignored.printStackTrace();
        }

        intent.setData(Uri.parse(specifiedUrl));

        return intent;
    }

    private Intent getInstagramPostIntent(PackageManager packageManager, String specifiedUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        String url;

        try {
            if (packageManager.getPackageInfo("com.instagram.android", 0) != null) {

                if (specifiedUrl.contains("?")) {
                    specifiedUrl = specifiedUrl.substring(0, specifiedUrl.lastIndexOf("?") - 1);
                }

                if (specifiedUrl.endsWith("/")) {
                    specifiedUrl = specifiedUrl.substring(0, specifiedUrl.length() - 1);
                }

                String postID = specifiedUrl.substring(specifiedUrl.lastIndexOf("/") + 1);
                url = "http://instagram.com/p/" + postID;
                intent.setData(Uri.parse(url));
                intent.setPackage("com.instagram.android");

                return intent;
            }

        } catch (PackageManager.NameNotFoundException ignored) {
            ignored.printStackTrace();
        }

        intent.setData(Uri.parse(specifiedUrl));

        return intent;
    }

    private void openEmail(Activity activity, String actionContent) {
        // setType on the next line clears the mailto data, so the recipient reaches the mail app
        // through EXTRA_EMAIL below.
        final Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:" + actionContent));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{actionContent});
        // A null chooser title lets the system use its default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * With telephony, it opens the dialer with actionContent. Without it, on API 23+ it places a
     * direct call once READ_PHONE_STATE is granted, otherwise it asks for that permission. Below
     * API 23 it calls executeCallAction. The direct-call paths read mTempData, which executeAction
     * has just set to the same content.
     */
    private void openPhone(Activity activity, String actionContent) {
        if (AndroidHelper.hasTelephonyService(activity)) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + actionContent));
            activity.startActivityForResult(callIntent, 123);

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // ACTION_CALL needs the CALL_PHONE permission at launch; if that is not held, the
                // SecurityException below is logged and nothing is shown.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + mTempData));
                int hasWriteContactsPermission = activity.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)) {
                        showMessageOKCancel(activity,
                                activity.getString(R.string.prompt_access_read_phone_state),
                                (dialog, which) ->
                                        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                                BaseActivity.REQUEST_READ_PHONE_STATE)
                        );
                    } else {
                        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                                BaseActivity.REQUEST_READ_PHONE_STATE);
                    }
                } else {
                    try {
                        activity.startActivityForResult(callIntent, 123);
                    } catch (SecurityException ex) {
                        Crittercism.logHandledException(ex);
                        ex.printStackTrace();
                    }
                }
            } else {
                executeCallAction(activity);
            }
        }
    }

    /**
     * Opens the content in the in-app web screen through its three-argument getCallingIntent, with
     * request code 123.
     */
    private void openWeb(Activity activity, String actionContent) {
        Intent i = SimpleWebActivity.getCallingIntent(activity, actionContent, true);
        activity.startActivityForResult(i, 123);
    }

    /**
     * With the Facebook app installed, the normalised URL is passed as href to the app's fb:
     * scheme so the page opens inside the app. Otherwise the in-app web screen loads the same
     * normalised https URL with the given title.
     */
    private void executeFacebookAction(Activity activity, String webTitle, String actionContent) {
        boolean isFacebookInstalled = AndroidHelper.isAppInstalled(activity, "com.facebook.katana");
        String facebookUrl = adjustFBUrl(actionContent);

        if (isFacebookInstalled) {
            Uri uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } else {
            Intent intent = SimpleWebActivity.getCallingIntent(activity, webTitle, facebookUrl, false, false);
            activity.startActivityForResult(intent, 123);
        }
    }

    private void executeTwitterAction(Activity activity, String webTitle, String actionContent) {
        // The activity must be a BaseActivity; any other Activity throws ClassCastException on
        // this cast.
        boolean isTwitterInstalled = AndroidHelper.isAppInstalled(((BaseActivity) activity).getContext(), "com.twitter.android");

        if (isTwitterInstalled) {
            // With the app installed, a plain ACTION_VIEW on the normalised https URL lets the
            // system pick the handler, such as the Twitter app.
            String url = adjustTwitterUrl(actionContent);

            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

        } else {
            Intent intent = SimpleWebActivity.getCallingIntent(activity, webTitle, adjustUrl(actionContent), false, false);
            activity.startActivityForResult(intent, 123);
        }
    }

    /**
     * Requires a BaseActivity, like the Twitter helper. With Instagram installed, the URL is
     * normalised with the Twitter rules, and "/p/" selects the post helper, otherwise the profile
     * helper. Both helpers check the package again and fall back to a plain view of the URL.
     */
    private void executeInstagram(Activity activity, String webTitle, String actionContent) {
        boolean isInstagramInstalled = AndroidHelper.isAppInstalled(((BaseActivity) activity).getContext(), "com.instagram.android");

        if (isInstagramInstalled) {
            String url = adjustTwitterUrl(actionContent);

            PackageManager manager = activity.getPackageManager();
            Intent intent;

            if (url.contains("/p/")) {
                intent = getInstagramPostIntent(manager, url);

            } else {
                intent = getInstagramProfileIntent(manager, url);
            }

            activity.startActivity(intent);

        } else {
            // Without Instagram, the raw content goes through adjustUrl and opens in the in-app
            // web screen.
            Intent intent = SimpleWebActivity.getCallingIntent(activity, webTitle, adjustUrl(actionContent), false, false);
            activity.startActivityForResult(intent, 123);
        }
    }

}
