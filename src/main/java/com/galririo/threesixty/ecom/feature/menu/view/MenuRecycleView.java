/*
 * Every constructor leaves the side menu's RecyclerView as a one-column vertical list. The two
 * switch methods swap its layout manager between that list and a two-column grid.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The side menu's list. The menu's view type picks a one-column list or a two-column grid.
 */
public class MenuRecycleView extends RecyclerView {

    /**
     * The number of columns in the grid layout.
     */
    private static final int GRID_SPAN_COUNT = 2;

    public MenuRecycleView(Context context) {
        super(context);
        switchToListView();
    }

    public MenuRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchToListView();
    }

    public MenuRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        switchToListView();
    }

    /**
     * Only the layout manager changes here; the adapter keeps its own list or grid view type,
     * which needs its own switch call.
     */
    public void switchToGridView() {
        setLayoutManager(new GridLayoutManager(getContext(), GRID_SPAN_COUNT));
    }

    public void switchToListView() {
        // Vertical and not reversed, so the first item sits at the top.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
