package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One row of the search suggestion list. The row keeps the payload it shows in data, so a click
 * listener can read it back from the view's tag.
 */
public abstract class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    Object data;

    public SearchSuggestionViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(SearchSuggestionAdapter.MyItem item) {
        data = item == null ? null : item.getData();
        render(data);
    }

    protected abstract void render(Object data);
}
