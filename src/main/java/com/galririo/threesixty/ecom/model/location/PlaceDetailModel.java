/*
 * Holds one place lookup result (ids, formatted address and a list of typed address components)
 * and derives address parts from those components on each call, caching nothing. Each part getter
 * passes a component type string to getField, which scans the components in list order and returns
 * the long name of the first one tagged with that type, or "" when none matches. getCountryId does
 * the same scan but reads the short name. getDisplayAddress then joins route and street number in
 * an order chosen by that country code.
 */
package com.galririo.threesixty.ecom.model.location;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PlaceDetailModel implements Serializable {

    private String placeId;
    private String id;
    private String formattedAddress;
    private List<PlaceAddressComponentModel> addressComponents;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public List<PlaceAddressComponentModel> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<PlaceAddressComponentModel> addressComponents) {
        this.addressComponents = addressComponents;
    }

    /**
     * Uses the country short code to pick the word order. For example, code "NL", route "Damrak"
     * and number "1" give "Damrak 1", while code "US" gives "1 Damrak". Because missing parts come
     * back as "", a missing number still leaves the separating space, as in "Damrak ", and a
     * result with neither part is " ".
     */
    public String getDisplayAddress() {
        String addr = "";

        String countryId = getCountryId();
        if (!TextUtils.isEmpty(countryId)) {
            // These countries put the street number after the route
            if (countryId.equalsIgnoreCase("nl") || countryId.equalsIgnoreCase("es") ||
                    countryId.equalsIgnoreCase("it") ||
                    countryId.equalsIgnoreCase("de") ||
                    countryId.equalsIgnoreCase("pt") ||
                    countryId.equalsIgnoreCase("sv") || countryId.equalsIgnoreCase("se")
                    || countryId.equalsIgnoreCase("da") || countryId.equalsIgnoreCase("dk")) {
                String route = getRoute();
                String streetNumber = getStreetNumber();
                addr = route + " " + streetNumber;
            } else {
                String route = getRoute();
                String streetNumber = getStreetNumber();
                addr = streetNumber + " " + route;
            }
        } else {
            // An empty country code, including the case of no components at all, uses the same
            // number-first order as the default branch.
            String route = getRoute();
            String streetNumber = getStreetNumber();
            addr = streetNumber + " " + route;
        }

        return addr;
    }

    public String getAddress() {
        // getRoute yields "" rather than null when no route exists, so this returns the route or
        // an empty string.
        return getRoute() != null ? getRoute() : "";
    }

    /**
     * Matching is exact and case-sensitive. The first component carrying the type decides the
     * result, so a match with an empty long name returns "" without looking at later components.
     * Each component's types list must be non-null, or the inner loop throws.
     */
    private String getField(String fieldName) {
        if (getAddressComponents() != null && !getAddressComponents().isEmpty()) {
            for (PlaceAddressComponentModel item : getAddressComponents()) {
                List<String> types = item.getTypes();
                for (String type : types) {
                    if (type.equals(fieldName)) {
                        return !TextUtils.isEmpty(item.getLongName()) ? item.getLongName() : "";
                    }
                }
            }
        }

        return "";
    }

    public String getPostCode() {
        return getField("postal_code");
    }

    public String getCity() {
        // Falls back to administrative_area_level_2 when no locality component exists or its long
        // name is empty. If both are absent, the result is "".
        String city = getField("locality");
        return !TextUtils.isEmpty(city) ? city : getField("administrative_area_level_2");
    }

    public String getStreetNumber() {
        return getField("street_number");
    }

    public String getRoute() {
        return getField("route");
    }

    public String getState() {
        return getField("administrative_area_level_1");
    }

    public String getCountry() {
        return getField("country");
    }

    /**
     * Repeats getField's scan for the "country" type, but returns the short name, which
     * getDisplayAddress compares case-insensitively against its country list.
     */
    public String getCountryId() {
        if (getAddressComponents() != null && !getAddressComponents().isEmpty()) {
            for (PlaceAddressComponentModel item : getAddressComponents()) {
                List<String> types = item.getTypes();
                for (String type : types) {
                    if (type.equals("country")) {
                        return !TextUtils.isEmpty(item.getShortName()) ? item.getShortName() : "";
                    }
                }
            }
        }

        return "";
    }
}
