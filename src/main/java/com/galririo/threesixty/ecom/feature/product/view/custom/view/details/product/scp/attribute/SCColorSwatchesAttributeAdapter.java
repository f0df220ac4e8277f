/*
 * Feeds a grid of color swatches from a list of option models and tracks which swatch is selected.
 * The adapter builds its own list from clone() of each input model and refreshes it through
 * notifyDataSetChanged(List). Each row holder remembers its model. One shared click listener reads
 * the holder from the clicked view's tag, reports the model to the Callback, then marks only the
 * matching id as selected and redraws.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class SCColorSwatchesAttributeAdapter
        extends RecyclerView.Adapter<SCColorSwatchesAttributeAdapter.ViewHolder> {

    private List<SCOptionModel> mItems;

    private Callback mCallback;

    /**
     * A null callback is accepted, but then clicks neither report anything nor change the
     * selection.
     */
    public SCColorSwatchesAttributeAdapter(List<SCOptionModel> optionValueList, Callback callback) {
        mCallback = callback;
        addToDataList(optionValueList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.cs_product_details_sc_cs_attribute_item_view,
                viewGroup,
                false);

        return new ViewHolder(view, mOnClickListener);
    }

    /**
     * Selected models get the selected swatch background, and resource 0 removes any background
     * left on a recycled row. The image is loaded only when the model has a non-empty URL.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final SCOptionModel scAttrValueModel = mItems.get(position);
        viewHolder.scOptionModel = scAttrValueModel;

        if (scAttrValueModel.isSelected()) {
            viewHolder.boxColor.setBackgroundResource(R.drawable.bg_color_swatches_selected);
        } else {
            viewHolder.boxColor.setBackgroundResource(0);
        }

        if (!TextUtils.isEmpty(scAttrValueModel.getImageUrl())) {
            UILUtils.displayImageForView(scAttrValueModel.getImageUrl(), viewHolder.imvColor);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // The tag is the ViewHolder itself, set in its constructor, so the model read here
                // is the one last bound to that row.
                final ViewHolder viewHolder = (ViewHolder) v.getTag();
                mCallback.onOptionItemSelected(viewHolder.scOptionModel);
                // Selection is matched by id. After the callback has run, exactly the items
                // sharing the clicked id are selected and all others are cleared;
                // notifyDataSetChanged then redraws every background.
                for (SCOptionModel model : mItems) {
                    if (model.getId() != viewHolder.scOptionModel.getId()) {
                        model.setSelected(false);
                    } else {
                        model.setSelected(true);
                    }
                }
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Returns the index of the first item whose id equals valueModel's id. It returns -1 for a
     * null model, an empty list or no match; a matching id counts even though the items are
     * clone() results rather than the given object.
     */
    public int findPosition(SCOptionModel valueModel) {
        if (mItems != null && !mItems.isEmpty() && valueModel != null) {
            final int id = valueModel.getId();
            for (int i = 0; i < mItems.size(); i++) {
                if (id == mItems.get(i).getId()) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Reuses the list when it exists, so the previous items are always dropped first; a null or
     * empty input leaves the adapter empty.
     */
    private void addToDataList(List<SCOptionModel> optionValueList) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (optionValueList != null && !optionValueList.isEmpty()) {
            for (SCOptionModel optionValueModel : optionValueList) {
                mItems.add(optionValueModel.clone());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Drops the current items, including their selection state, takes new ones from the given
     * models and redraws the grid.
     */
    public void notifyDataSetChanged(List<SCOptionModel> optionValueList) {
        addToDataList(optionValueList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imvColor)
        ImageView imvColor;

        @Bind(R.id.boxColor)
        View boxColor;

        SCOptionModel scOptionModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            boxColor.setOnClickListener(onClickListener);
            boxColor.setTag(this);
        }
    }

    public interface Callback {
        void onOptionItemSelected(SCOptionModel scOptionModel);
        void onNothingSelected();
    }
}
