/*
 * An ImageView for home slide images that maps a numeric scale type to ImageView scaling and loads
 * its image lazily. requestDisplayImage only stores the URL. Each later measure pass with a
 * non-empty URL then asks UILUtils to display it into this view.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.utils.image.UILUtils;

public class BackgroundImageView extends ImageView {

    private String mURL;

    /**
     * Applies the numeric scale type at once, so the view is ready before any image arrives.
     */
    public BackgroundImageView(Context context, int scaleType) {
        super(context);
        scaleTypeSetting(scaleType);
    }

    public BackgroundImageView(Context context) {
        super(context);
    }

    public BackgroundImageView(Context context, AttributeSet attrs) {
        // Passes 0 so no default style attribute is applied.
        super(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setServerScaleType(int scaleType) {
        scaleTypeSetting(scaleType);
    }

    /**
     * 0 maps to CENTER_CROP; 1 maps to FIT_XY with adjusted view bounds, so the view may resize to
     * the image's aspect ratio; 2 maps to FIT_XY stretched to fixed bounds. Any other value leaves
     * the current scale type unchanged.
     */
    private void scaleTypeSetting(int scaleType) {
        switch (scaleType) {
            case 0:
                this.setScaleType(ScaleType.CENTER_CROP);
                break;
            case 1:
                this.setScaleType(ScaleType.FIT_XY);
                this.setAdjustViewBounds(true);
                break;

            case 2:
                this.setAdjustViewBounds(false);
                this.setScaleType(ScaleType.FIT_XY);
                break;
        }

    }

    /**
     * Nothing is loaded here; the load starts at the next measure pass.
     */
    public void requestDisplayImage(String url) {
        mURL = url;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is computed first, then the load is requested again on every measure
        // while a URL is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!TextUtils.isEmpty(mURL)) {
            UILUtils.displayImageForHomeSlideImage(mURL, this);
        }
    }
}
