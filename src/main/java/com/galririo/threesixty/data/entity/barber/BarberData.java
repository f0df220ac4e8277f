/*
 * Holds one barber's id, name and image as strings, each null until set. On each field the Gson
 * and LoganSquare annotations name the same key, so both libraries map it alike.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A barber of the salon.
 */
@JsonObject
public class BarberData {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    /**
     * The image string is kept as received; nothing here checks its form.
     */
    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
