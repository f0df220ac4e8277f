/*
 * Reserves mSize pixels above every row except the first through the item offsets. In onDraw,
 * beneath the rows, it fills each of those gaps with the drawable across the list's inner width.
 * Both methods skip adapter position 0, so the list starts without a line; the draw pass also
 * skips children with no adapter position.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given thickness between the rows of a vertical list, drawn with the drawable.
 */
public class SingleLineDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSize;

    public SingleLineDivider(Drawable divider, int size) {
        mDivider = divider;
        mSize = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1), such as a row being removed, get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSize;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The same test as in getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line ends at the top of the row's margin: a row with top 120, no margin and a
            // size of 2 gets bounds from 118 to 120.
            int bottom = child.getTop() - params.topMargin;
            mDivider.setBounds(left, bottom - mSize, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
