package com.galririo.threesixty.ecom.utils.checkout;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

/**
 * Recognises the links a payment page uses to hand the payment to a bank's app (iDEAL and
 * Bancontact banks). A link counts as a bank's only when it uses that bank's app scheme and an app
 * on the device can open it, so the payment page keeps links no app can take.
 */
public final class BankAppsUtils {

    private BankAppsUtils() {
    }

    public static boolean isRabobankBank(Context context, String url) {
        return isAppLink(context, url, "rabobank");
    }

    public static boolean isSNSBank(Context context, String url) {
        return isAppLink(context, url, "snsbank");
    }

    public static boolean isREGIOBank(Context context, String url) {
        return isAppLink(context, url, "regiobank");
    }

    public static boolean isBunqBank(Context context, String url) {
        return isAppLink(context, url, "bunq");
    }

    public static boolean isTrioDosBank(Context context, String url) {
        return isAppLink(context, url, "triodos");
    }

    public static boolean isAbnBank(Context context, String url) {
        return isAppLink(context, url, "abnamro");
    }

    public static boolean isIngBank(Context context, String url) {
        return isAppLink(context, url, "ing");
    }

    public static boolean isVanlansChotBank(Context context, String url) {
        return isAppLink(context, url, "vanlanschot");
    }

    public static boolean isKnabURLBank(Context context, String url) {
        return isAppLink(context, url, "knab");
    }

    public static boolean isBelfiusBank(Context context, String url) {
        return isAppLink(context, url, "belfius");
    }

    public static boolean isKBCBank(Context context, String url) {
        return isAppLink(context, url, "kbc");
    }

    public static boolean isCBCBank(Context context, String url) {
        return isAppLink(context, url, "cbc");
    }

    /**
     * Knab hands over with an Android intent link ("intent://...#Intent;...") that names Knab; the
     * caller opens its target itself, so no app check is made.
     */
    public static boolean isKnabIntentBank(Context context, String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.US);
        return lower.startsWith("intent://") && lower.contains("knab");
    }

    /**
     * True for a link the web view cannot load itself: any scheme other than http, https, about,
     * data, file and javascript (e.g. "mailto:", "tel:" or an app scheme).
     */
    public static boolean isSchemaUrl(String url) {
        String scheme = schemeOf(url);
        if (scheme == null) {
            return false;
        }
        return !("http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                || "data".equals(scheme) || "file".equals(scheme) || "javascript".equals(scheme));
    }

    private static boolean isAppLink(Context context, String url, String bankScheme) {
        if (!bankScheme.equals(schemeOf(url))) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * The lower-case scheme of the url, or null when it has none.
     */
    static String schemeOf(String url) {
        if (url == null) {
            return null;
        }
        int colon = url.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        String scheme = url.substring(0, colon);
        for (int i = 0; i < scheme.length(); i++) {
            char c = scheme.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '+' || c == '-' || c == '.')) {
                return null;
            }
        }
        return scheme.toLowerCase(Locale.US);
    }
}
