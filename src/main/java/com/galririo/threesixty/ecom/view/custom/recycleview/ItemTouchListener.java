package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe-to-dismiss for the rows of a list: a row swiped left or right is reported to the callback
 * by its adapter position. Rows cannot be dragged.
 */
public class ItemTouchListener extends ItemTouchHelper.SimpleCallback {

    public interface Callback {
        void onSwipeToDismiss(int position);
    }

    private final Callback mCallback;

    public ItemTouchListener(Callback callback) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mCallback = callback;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (mCallback != null && position != RecyclerView.NO_POSITION) {
            mCallback.onSwipeToDismiss(position);
        }
    }
}
