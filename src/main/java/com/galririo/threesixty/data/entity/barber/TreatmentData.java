/*
 * Describes one treatment with an id, name, description, integer duration and double price, each
 * with a getter and setter and mapped to a JSON key of the same name for both Gson and
 * LoganSquare.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A treatment the salon offers.
 */
@JsonObject
public class TreatmentData {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * A primitive int, so a missing duration reads as 0 rather than null; this code does not fix
     * its unit.
     */
    @SerializedName("duration")
    @JsonField(name = "duration")
    private int duration;

    /**
     * Also primitive, so an absent price stays 0.0.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
