/*
 * Feeds a grid of colour swatches to a RecyclerView from a private list of cloned value models.
 * Each row shows the swatch image, framed when its model is selected. A click first reports the
 * clicked model to the Callback, then marks every item with the same id as selected and the rest
 * as unselected, and redraws the whole list. notifyDataSetChanged(List) swaps in a new set of
 * values.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorSwatchesAttributeAdapter extends RecyclerView.Adapter<ColorSwatchesAttributeAdapter.ViewHolder> {

    /**
     * Holds the clone() results of the values passed in, not the caller's objects, so the
     * setSelected calls made here act on these.
     */
    private List<AttributeValueModel> mItems;
    private Callback mCallback;

    public ColorSwatchesAttributeAdapter(List<AttributeValueModel> data, Callback callback) {
        this.mCallback = callback;
        addToDataList(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cs_product_details_sc_cs_attribute_item_view, viewGroup, false);
        return new ViewHolder(itemView, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AttributeValueModel attributeValueModel = mItems.get(i);
        viewHolder.attributeValueModel = attributeValueModel;

        // Row views are recycled, so both the background and the image must be reset in the else
        // branches; otherwise an earlier row's frame or picture would show.
        if (attributeValueModel.isSelected()) {
            viewHolder.boxColor.setBackgroundResource(R.drawable.bg_color_swatches_selected);
        } else {
            viewHolder.boxColor.setBackgroundResource(0);
        }

        if (!TextUtils.isEmpty(attributeValueModel.getImageUrl())) {
            UILUtils.displayImageForView(attributeValueModel.getImageUrl(), viewHolder.imvColor);
        } else {
            viewHolder.imvColor.setImageDrawable(null);
        }
    }

    /**
     * Matches by id rather than by reference because mItems holds clones. It returns the first
     * match, or -1 for a null model, an empty list or no match.
     */
    public int findPosition(AttributeValueModel valueModel) {
        if (mItems != null && !mItems.isEmpty() && valueModel != null) {
            int id = valueModel.getId();
            for (int i = 0; i < mItems.size(); i++) {
                if (id == mItems.get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataSetChanged(List<AttributeValueModel> attributeValueList) {
        addToDataList(attributeValueList);

        this.notifyDataSetChanged();
    }

    /**
     * Reuses the same list instance; null or empty data leaves it empty, giving an item count of
     * 0.
     */
    private void addToDataList(List<AttributeValueModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (data != null && !data.isEmpty()) {
            for (AttributeValueModel item : data) {
                mItems.add(item.clone());
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no callback, a click does nothing, not even move the frame.
            if (mCallback != null) {
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                // The holder comes from the tag set in its constructor, which is how one shared
                // listener knows which row was clicked.
                mCallback.onOptionItemSelected(viewHolder.attributeValueModel);

                for (AttributeValueModel item : mItems) {
                    if (item.getId() != viewHolder.attributeValueModel.getId()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                }
                notifyDataSetChanged();
            }
        }
    };

    public interface Callback {
        void onOptionItemSelected(AttributeValueModel object);

        void onNothingSelected();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.boxColor)
        View boxColor;
        @Bind(R.id.imvColor)
        ImageView imvColor;

        AttributeValueModel attributeValueModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            boxColor.setOnClickListener(onClickListener);
            boxColor.setTag(this);
        }
    }
}
