package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * A country of the address forms: ISO code and name; isHeader marks the first country of a letter
 * in the list.
 */
public class CountryModel implements Serializable {

    private String id;
    private String name;
    private boolean isHeader;

    public CountryModel() {
    }

    public CountryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }
}
