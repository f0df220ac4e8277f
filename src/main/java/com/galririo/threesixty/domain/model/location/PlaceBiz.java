/*
 * Holds a place by two separate identifiers and a description string. Nothing ties id to placeId,
 * and each stays null until set.
 */
package com.galririo.threesixty.domain.model.location;

public class PlaceBiz {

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
