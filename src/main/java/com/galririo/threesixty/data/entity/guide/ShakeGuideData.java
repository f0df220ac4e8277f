/*
 * Holds how many times the shake guide was shown and whether it is finished, both as primitives.
 */
package com.galririo.threesixty.data.entity.guide;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * How often the shake guide was shown, and whether the user has finished it.
 */
@JsonObject
public class ShakeGuideData {

    /**
     * count starts at 0 and done at false. A missing key leaves these defaults in place when the
     * object is parsed.
     */
    @SerializedName("count")
    @JsonField(name = "count")
    private int count;

    @SerializedName("done")
    @JsonField(name = "done")
    private boolean done;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
