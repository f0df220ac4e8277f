/*
 * Appends values in the order add is called, and add returns the helper so that calls can be
 * chained.
 */
package com.melridex.common;

/**
 * Joins the values added to it with one separator, e.g. "1,2,3".
 */
public class StringHelper {

    private final String mSeparator;
    private final StringBuilder mBuilder = new StringBuilder();
    private boolean mEmpty = true;

    public StringHelper(String separator) {
        mSeparator = separator;
    }

    public StringHelper add(Object value) {
        // mEmpty is true only before the first add, so no separator goes in front of the first
        // value.
        if (!mEmpty) {
            mBuilder.append(mSeparator);
        }
        mBuilder.append(value);
        mEmpty = false;
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
