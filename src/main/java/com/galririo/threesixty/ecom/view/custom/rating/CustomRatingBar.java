/*
 * A RatingBar whose star count follows a list of per-star labels and whose rating is given as a
 * percentage. renderRatingBar copies the labels and sets the star count to their number, or to 5
 * when the list is null or empty. It then converts the percentage into stars and applies the step
 * size. getValues exposes the stored label list.
 */
package com.galririo.threesixty.ecom.view.custom.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingBar extends RatingBar {

    private final int DEFAULT_NUMSTARS = 5;
    private int mNumStars;
    private double mPercent;
    private float mRating;
    private List<String> mValues;

    public CustomRatingBar(Context context) {
        super(context);
        initDefaultUI();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultUI();
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultUI();
    }

    private void initDefaultUI() {
    }

    /**
     * @param values   The value of each star
     * @param percent  rating in percent of the number of stars
     * @param stepSize smallest stepsize can select
     */
    public void renderRatingBar(List<String> values, double percent, float stepSize) {
        if (values != null && !values.isEmpty()) {
            // The stored list is reused and refilled, so getValues keeps returning the same list
            // object across calls.
            if (mValues != null)
                mValues.clear();
            else
                mValues = new ArrayList<>();
            mValues.addAll(values);
            mPercent = percent;
            mNumStars = mValues.size();
        } else {
            mNumStars = DEFAULT_NUMSTARS;
            mPercent = percent;
        }
        // The rating is a percentage of the star count: 4 labels with percent 75 give 4 × 75 / 100
        // = 3.0 stars.
        mRating = (float) mNumStars * (float) mPercent / 100;
        // The star count is set first, so the rating is clamped against the new maximum rather
        // than the old one.
        setNumStars(mNumStars);
        setRating(mRating);
        setStepSize(stepSize);
    }

    public List<String> getValues() {
        return mValues;
    }
}
