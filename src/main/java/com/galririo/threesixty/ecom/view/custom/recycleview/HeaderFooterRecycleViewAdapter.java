/*
 * Splits adapter positions into three consecutive ranges, headers, then content, then footers.
 * View type, holder creation and binding are each sent to the hooks for that section, with the
 * position made relative to the section. The adapter methods are final, so every subclass goes
 * through this mapping. Header and footer counts default to zero, so a subclass must write only
 * the content hooks. Counts are read again on every call and must match what the subclass reports
 * through its notify calls.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter of three sections: headers, content, footers. Subclasses count and bind each section
 * with positions counted from the start of that section; the adapter position is worked out here.
 * Content view types must be 0 or greater, the header and footer types are reserved.
 */
public abstract class HeaderFooterRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved types at the very bottom of the int range; a content type equal to either would be
     * routed to the header or footer hooks.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * A holder for a header or footer that only takes space.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return getNumberOfHeader() + getContentItemCount() + getNumberOfFooter();
    }

    @Override
    public final int getItemViewType(int position) {
        // With 2 headers and 5 content items, positions 0 to 1 are headers and 2 to 6 are content
        // (content position = position - 2); from 7 on they are footers.
        int headerCount = getNumberOfHeader();
        if (position < headerCount) {
            return VIEW_TYPE_HEADER;
        }
        int contentCount = getContentItemCount();
        if (position < headerCount + contentCount) {
            return getContentViewType(position - headerCount);
        }
        // Any position past the content is treated as a footer.
        return VIEW_TYPE_FOOTER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates holders by type alone, so the section is chosen from the reserved
        // type values, not from a position.
        if (viewType == VIEW_TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getNumberOfHeader();
        int contentCount = getContentItemCount();
        if (position < headerCount) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headerCount + contentCount) {
            onBindContentViewHolder(holder, position - headerCount);
        } else {
            // Footer positions count from the first footer: with 2 headers and 5 items, adapter
            // position 8 is footer 1.
            onBindFooterViewHolder(holder, position - headerCount - contentCount);
        }
    }

    /**
     * The adapter position of a content position.
     */
    public int getAdapterPosition(int contentPosition) {
        // The inverse of the content offset: content position 3 with 2 headers is adapter position
        // 5, the position to pass to the adapter's notify methods.
        return getNumberOfHeader() + contentPosition;
    }

    protected int getNumberOfHeader() {
        return 0;
    }

    protected int getNumberOfFooter() {
        return 0;
    }

    protected abstract int getContentItemCount();

    /**
     * By default every content row has type 0.
     */
    protected int getContentViewType(int position) {
        return 0;
    }

    /**
     * The default returns null, so a subclass that reports headers must override it to supply a
     * holder; the same applies to footers below.
     */
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        return null;
    }

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position);
}
