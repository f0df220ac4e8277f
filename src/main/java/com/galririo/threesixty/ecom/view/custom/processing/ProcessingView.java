package com.galririo.threesixty.ecom.view.custom.processing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The progress shown while a screen loads or sends. show covers the screen with an opaque
 * background (nothing to show yet); show2 lays a light veil over content that stays visible. Both
 * take the touches, so the screen below cannot be used meanwhile; hide removes the view.
 */
public class ProcessingView extends CustomView {

    @Bind(R.id.viewProcessingBackground)
    View viewBackground;

    public ProcessingView(Context context) {
        super(context);
    }

    public ProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_processing_view;
    }

    @Override
    protected void initUI() {
        setClickable(true);
        setVisibility(GONE);
    }

    public void show() {
        viewBackground.setBackgroundResource(R.color.processing_view_background);
        viewBackground.setAlpha(1F);
        setVisibility(VISIBLE);
    }

    public void show2() {
        viewBackground.setBackgroundResource(R.color.processing_view_veil);
        viewBackground.setAlpha(0.6F);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
