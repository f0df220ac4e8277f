/*
 * A vertical suggestion list: every constructor installs a LinearLayoutManager. The touch handler
 * hides the soft keyboard on move events and then lets the normal RecyclerView handling run.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galririo.threesixty.ecom.utils.KeyboardUtils;

/**
 * The list of search suggestions under the search box. Starting to scroll it puts the keyboard
 * away, so the whole list can be seen.
 */
public class SearchSuggestionRecyclerView extends RecyclerView {

    public SearchSuggestionRecyclerView(Context context) {
        super(context);
        init();
    }

    public SearchSuggestionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchSuggestionRecyclerView(Context context, @Nullable AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The keyboard is hidden on every ACTION_MOVE of a drag, not only the first. A plain tap
        // (down and up only) leaves the keyboard open.
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            KeyboardUtils.hideKeyboard(this, getContext());
        }
        // The event is always passed on, so hiding the keyboard never stops the scroll itself.
        return super.onTouchEvent(e);
    }
}
