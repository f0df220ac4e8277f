/*
 * Shows a suggested category as a row with a fixed category icon and the category's name. The
 * holder stores itself as the row's tag and takes its click listener from its creator, so a shared
 * listener can get the holder and its data from the clicked view.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

/**
 * A suggested category row. A click opens the category in its catalogue module.
 */
public class SearchSuggestionCategoryViewHolder extends SearchSuggestionViewHolder {

    private final TextView mNameText;
    private final ImageView mIconImage;

    public SearchSuggestionCategoryViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        mNameText = (TextView) itemView.findViewById(R.id.tvName);
        mIconImage = (ImageView) itemView.findViewById(R.id.imvIcon);
        itemView.setTag(this);
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    protected void render(Object data) {
        mIconImage.setImageResource(R.drawable.ic_search_suggestion_category);
        // data must be a SuggestedEcomModuleItemModel or null. Any other type throws
        // ClassCastException, and null shows an empty name.
        SuggestedEcomModuleItemModel category = (SuggestedEcomModuleItemModel) data;
        mNameText.setText(category == null ? "" : category.getCategoryName());
    }
}
