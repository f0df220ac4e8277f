/*
 * Holds one category record read from JSON by Gson or LoganSquare, both keyed by the same names.
 * Its child categories nest as further instances of the same type, so one document can yield a
 * tree of any depth. Every field stays null or zero until a setter or a parser fills it.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of a photo catalogue module with its sub categories; status -1 hides it.
 */
@JsonObject
public class ModuleMetaCategoryData {

    @SerializedName("_id")
    @JsonField(name = "_id")
    private String _id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("photo")
    @JsonField(name = "photo")
    private String photo;

    /**
     * A primitive int, so a payload without this key reads as 0, the same as an explicit 0.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("status")
    @JsonField(name = "status")
    private int status;

    /**
     * The list is recursive: each sub category can carry its own list. A missing key leaves this
     * null rather than empty, so code walking the tree must check for null at every level.
     */
    @SerializedName("subCategories")
    @JsonField(name = "subCategories")
    private List<ModuleMetaCategoryData> subCategories;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ModuleMetaCategoryData> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<ModuleMetaCategoryData> subCategories) {
        this.subCategories = subCategories;
    }
}
