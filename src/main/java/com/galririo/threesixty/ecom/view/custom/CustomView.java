package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's compound views, a LinearLayout: the layout of getLayoutId is inflated into
 * the view, its views are bound, then initUI runs. All of this happens in the constructor, so initUI must not
 * rely on field initialisers of the subclass.
 */
public abstract class CustomView extends LinearLayout {

    public CustomView(Context context) {
        super(context);
        init();
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract int getLayoutId();

    protected void initUI() {
    }

    private void init() {
        View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this);
        initUI();
    }
}
