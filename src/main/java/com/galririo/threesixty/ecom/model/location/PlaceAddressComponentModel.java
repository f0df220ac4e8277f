/*
 * One part of a place address in a long and a short form, tagged with a list of type strings; all
 * three are plain properties with no checks.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;
import java.util.List;

public class PlaceAddressComponentModel implements Serializable {

    private String longName;
    private String shortName;
    /**
     * Null until set; as a list it can hold several type strings for one component.
     */
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
