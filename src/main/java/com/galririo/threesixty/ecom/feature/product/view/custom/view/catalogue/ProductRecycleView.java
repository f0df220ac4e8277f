package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A product list that can switch between a one-column list, large cards and a two-column grid.
 * Switching keeps the adapter; the caller moves the adapter to the matching item layout.
 */
public class ProductRecycleView extends RecyclerView {

    private static final int GRID_SPAN_COUNT = 2;

    public ProductRecycleView(Context context) {
        super(context);
        init();
    }

    public ProductRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setHasFixedSize(false);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void switchToListView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void switchToCardView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Items the adapter makes full width (headers, footers, the load-more row) keep the whole
     * row; see the adapter's span lookup.
     */
    public void switchToGridView() {
        final GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Adapter adapter = getAdapter();
                if (adapter instanceof SpanSizeProvider) {
                    return ((SpanSizeProvider) adapter).getSpanSize(position, GRID_SPAN_COUNT);
                }
                return 1;
            }
        });
        setLayoutManager(layoutManager);
    }

    /**
     * The first item shown, or 0.
     */
    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            return position == NO_POSITION ? 0 : position;
        }
        return 0;
    }

    public void restorePosition(int position) {
        if (getAdapter() != null && position >= 0 && position < getAdapter().getItemCount()) {
            scrollToPosition(position);
        }
    }

    /**
     * An adapter that makes some rows span the whole grid.
     */
    public interface SpanSizeProvider {

        int getSpanSize(int position, int spanCount);
    }
}
