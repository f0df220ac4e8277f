/*
 * Holds a treatment's id, name, description, duration and price, with plain getters and setters.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmTreatment {

    private String id;
    private String name;
    private String description;
    /**
     * An int with no unit given here, which reads as 0 when unset.
     */
    private int duration;
    /**
     * Stored as a double, so amounts such as 0.1 are only approximated in binary. Both numeric
     * fields default to 0.
     */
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
