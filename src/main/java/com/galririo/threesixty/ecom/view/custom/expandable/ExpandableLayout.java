package com.galririo.threesixty.ecom.view.custom.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is its header and whose other children are the content.
 * Collapsed (the start), only the header shows. A tap on the header toggles; when the layout has
 * a click listener of its own, the tap goes to that listener instead, which toggles as it needs.
 */
public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        void onToggle(ExpandableLayout view, View child, boolean isExpand);

        void onExpandOffset(ExpandableLayout view, View child, float offset, boolean toExpanding);
    }

    private boolean mExpand;
    private OnExpandListener mOnExpandListener;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View header = getChildAt(0);
        if (header != null) {
            header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasOnClickListeners()) {
                        performClick();
                    } else {
                        toggle();
                    }
                }
            });
        }
        applyState();
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.mOnExpandListener = onExpandListener;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        if (mExpand == expand) {
            return;
        }
        mExpand = expand;
        applyState();
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        if (mOnExpandListener != null) {
            mOnExpandListener.onExpandOffset(this, content, expand ? 1F : 0F, expand);
            mOnExpandListener.onToggle(this, content, expand);
        }
    }

    public void toggle() {
        setExpand(!mExpand);
    }

    private void applyState() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mExpand ? VISIBLE : GONE);
        }
    }
}
