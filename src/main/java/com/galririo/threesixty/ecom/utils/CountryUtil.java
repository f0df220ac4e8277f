/*
 * Supplies country data and formats addresses by country. Country lists come either from the
 * CountryCodes string array, whose entries are comma-separated pairs, or from the platform's ISO
 * country list joined with that array through getCountryZipCode. getJmCityState picks the order of
 * city, region and postcode from the two-letter code and joins the parts with getTextDisplay,
 * which drops empty parts. format orders street, number and extension.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.barber.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryUtil {

    /**
     * These two-letter ISO codes are compared case-insensitively in getJmCityState and format.
     */
    public static final String AUSTRALIA_CODE = "AU";
    public static final String CHINA_CODE = "CN";
    public static final String DENMARK_CODE = "DK";
    public static final String FRANCE_CODE = "FR";
    public static final String GERMANY_CODE = "DE";
    public static final String VIET_NAM_CODE = "VN";
    public static final String UNITED_KINGDOM_CODE = "GB";
    public static final String UNITED_STATES_CODE = "US";
    public static final String ITALY_CODE = "IT";
    public static final String NETHERLANDS_CODE = "NL";
    public static final String PORTUGAL_CODE = "PT";
    public static final String ISRAEL_CODE = "IL";
    public static final String SWEDEN_CODE = "SE";
    public static final String SPAIN_CODE = "ES";

    /**
     * Scans the array in order and returns the first field of the first entry whose trimmed second
     * field equals the trimmed argument; with no match the result is an empty string. Each entry
     * must contain a comma and displayCountry must not be null, since both are used without
     * checks.
     */
    public static String getCountryZipCode(Context context, String displayCountry) {
        String CountryZipCode = "";

        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);

        for (int i = 0; i < countryCodes.length; i++) {
            String[] data = countryCodes[i].split(",");
            if (data[1].trim().equals(displayCountry.trim())) {
                CountryZipCode = data[0];
                break;
            }
        }

        return CountryZipCode;
    }

    /**
     * Builds one model per array entry with an empty display name, in the array's order and
     * without removing duplicates.
     */
    public static List<CountryModel> getCountriesDefault2(Context context) {
        String[] countryCodes = context.getResources().getStringArray(R.array.CountryCodes);

        List<CountryModel> countryModels = new ArrayList<>();

        for (int i = 0; i < countryCodes.length; i++) {
            String[] data = countryCodes[i].split(",");
            CountryModel model = new CountryModel("", data[0], data[1]);
            countryModels.add(model);
        }

        return countryModels;
    }

    /**
     * Get list of all countries with display country name
     * <p>
     * return e.g Nederland
     */
    public static List<CountryModel> getCountriesDefault(Context context) {
        String[] locales = Locale.getISOCountries();
        ArrayList<String> countryNames = new ArrayList<>();
        List<CountryModel> countryModels = new ArrayList<>();
        for (String countryCode : locales) {
            // ISO 3166-1 alpha-2 country code
            Locale locale = new Locale("", countryCode);
            // Get country name display in multi-language (VN, US etc...)
            String countryDisplay = locale.getDisplayCountry();

            // Skips codes the platform cannot name and names already seen. The seen check walks
            // the whole list, and getCountryZipCode rereads the resource array for each country
            // kept.
            if (countryDisplay.length() > 0 && !countryNames.contains(countryDisplay)) {
                // add to ArrayList
                countryNames.add(countryDisplay);

                String countryZipCode = getCountryZipCode(context, countryDisplay);
                CountryModel countryModel = new CountryModel(countryDisplay, countryZipCode, countryCode);
                countryModels.add(countryModel);
            }
        }

        // Order display contry string
        Collections.sort(countryModels, new Comparator<CountryModel>() {
            @Override
            public int compare(CountryModel o1, CountryModel o2) {
                // String.compareTo orders by character code, not by language rules, so for example
                // Zambia sorts before Åland because 'Z' is code 90 and 'Å' is 197.
                return o1.getDisplayCountry().compareTo(o2.getDisplayCountry());
            }
        });

        return countryModels;
    }

    public static String getJmCityState(String ISO2Code, String city, String region, String postCode) {
        String JMCityState = "";
        // An empty or null code falls back to the device's default country, so the layout follows
        // the user's locale.
        ISO2Code = (ISO2Code == null || ISO2Code.isEmpty()) ? Locale
                .getDefault().getCountry() : ISO2Code;

        if (ISO2Code == null) {
            return JMCityState;
        }

        // Netherlands, Spain, Italy, Germany, Portugal, Sweden, Denmark => postcode, region, city
        if (ISO2Code.equalsIgnoreCase(NETHERLANDS_CODE) || ISO2Code.equalsIgnoreCase(SPAIN_CODE)
                || ISO2Code.equalsIgnoreCase(ITALY_CODE) || ISO2Code.equalsIgnoreCase(GERMANY_CODE)
                || ISO2Code.equalsIgnoreCase(PORTUGAL_CODE) || ISO2Code.equalsIgnoreCase(SWEDEN_CODE)
                || ISO2Code.equalsIgnoreCase(DENMARK_CODE)) {
            JMCityState = getTextDisplay(postCode, region, city);
        }

        // US, AUS => city, region, postcode
        else if (ISO2Code.equalsIgnoreCase(UNITED_STATES_CODE) || ISO2Code.equalsIgnoreCase(AUSTRALIA_CODE)) {
            // Example: city Austin, region TX and postcode 78701 for US give "Austin TX 78701".
            JMCityState = getTextDisplay(city, region, postCode);
        }

        // CN, France, Israel => postcode, city, region
        else if (ISO2Code.equalsIgnoreCase(CHINA_CODE) || ISO2Code.equalsIgnoreCase(FRANCE_CODE)
                || ISO2Code.equalsIgnoreCase(ISRAEL_CODE)) {
            JMCityState = getTextDisplay(postCode, city, region);
        }

        // Default => city, then postcode and region on the next line
        else {
            // Example: city London, postcode SW1A 1AA and an empty region give London, a line
            // break, then "SW1A 1AA " with one trailing space, because getTextDisplay adds the
            // separator before it sees that the last value is empty.
            JMCityState = city + "\n" + getTextDisplay(postCode, region);
        }

        return JMCityState;
    }

    /**
     * Appends each non-empty value, followed by a space unless it sits at the last index. Empty or
     * null values are skipped, so ("A", null, "B") gives "A B", but ("A", "") gives "A " with a
     * trailing space.
     */
    public static String getTextDisplay(String... street) {
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0, size = street.length; i < size; i++) {
            String value = street[i];
            if (!TextUtils.isEmpty(value)) {
                strBuffer.append(value);
                if (i != size - 1) {
                    strBuffer.append(" ");
                }
            }
        }
        return strBuffer.toString();
    }

    /**
     * Format address
     */
    public static String format(String ISO2Code, String streetAddress, String number, String extension) {

        // Nulls become empty strings, and the pattern always has two separating spaces:
        // format("US", "Main St", "5", null) gives "5 Main St " with a trailing space.
        ISO2Code = ISO2Code == null ? "" : ISO2Code;
        streetAddress = streetAddress == null ? "" : streetAddress;
        number = number == null ? "" : number;
        extension = extension == null ? "" : extension;

        // Only the Netherlands puts the street first, as in "Damstraat 12 A"; every other code,
        // including an empty one, puts the number first.
        if (ISO2Code.equalsIgnoreCase(NETHERLANDS_CODE)) {
            // <street> <number> <extension>
            return String.format("%s %s %s", streetAddress, number, extension);
        }

        // <number> <street> <extension>
        return String.format("%s %s %s", number, streetAddress, extension);
    }

}
