/*
 * Holds three strings with getters and setters and no logic: two identifiers and a description
 * text.
 */
package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

/**
 * An address suggestion of the place search.
 */
public class PlaceModel implements Serializable {

    /**
     * id and placeId are separate fields, set and read independently; nothing here keeps them in
     * step.
     */
    private String id;
    private String placeId;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
