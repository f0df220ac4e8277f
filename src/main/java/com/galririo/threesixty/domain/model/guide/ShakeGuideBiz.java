/*
 * Holds a counter and a done flag. They are independent, so count is not reset or checked when
 * done changes.
 */
package com.galririo.threesixty.domain.model.guide;

public class ShakeGuideBiz {

    private int count;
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
