/*
 * Holds a barber's id, name and image string, with a plain getter and setter per field.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmBarber {

    private String id;
    private String name;
    /**
     * Stored as given; nothing here checks its form.
     */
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
