/*
 * Loads a divider drawable once. After the rows are drawn, it paints the drawable across the
 * list's inner width at the bottom of each attached child, ending at the bottom of the child's
 * margin. It sets no item offsets, so the line takes no layout space and is drawn over whatever
 * lies there.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable resource under every row of a vertical list, over the bottom of the row
 * (the rows take no extra space).
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public SimpleDividerItemDecoration(Resources resources, int drawableId) {
        mDivider = ResourcesCompat.getDrawable(resources, drawableId, null);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Left and right stay inside the list's padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        // A drawable with no intrinsic height, which such drawables report as -1, still draws a
        // one-pixel line.
        int height = Math.max(mDivider.getIntrinsicHeight(), 1);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A child ending at 300 with a bottom margin of 4 and a 2-pixel drawable gets bounds
            // from 302 to 304.
            int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, bottom - height, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
