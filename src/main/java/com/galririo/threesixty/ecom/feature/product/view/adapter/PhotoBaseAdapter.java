/*
 * Extends the product list of TextBaseAdapter with rows for a category's sub-categories, placed
 * before the products in one RecyclerView. Positions below the sub-category count are category
 * rows, bound here. Later positions are shifted down by that count and bound as products by the
 * base class. notifyDataSetChanged(PhotoCategoryModel) fills both lists, while notifySearchResult
 * clears the categories and shows products only. A tapped category row goes to the Callback's
 * onSelectCategory; product rows and their menus use the base class's callbacks.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of a photo or text catalogue: its sub-categories first, then its products.
 */
public class PhotoBaseAdapter extends TextBaseAdapter {

    /**
     * View types for category and product rows. The product type is passed on to
     * TextBaseAdapter.onCreateViewHolder, which picks its layout by display mode, not by this
     * value.
     */
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_PRODUCT = 2;

    public interface Callback extends TextBaseAdapter.Callback {

        void onSelectCategory(PhotoCategoryModel photoCategoryModel);
    }

    private final List<PhotoCategoryModel> mSubCategories = new ArrayList<>();
    private final boolean mShowImages;
    /**
     * The same object that setCallback gives to the base class, kept here with the wider type so
     * category clicks can reach onSelectCategory.
     */
    private Callback mCategoryCallback;

    public PhotoBaseAdapter(Context context, boolean showImages) {
        super(context);
        mShowImages = showImages;
    }

    public void setCallback(Callback callback) {
        super.setCallback(callback);
        mCategoryCallback = callback;
    }

    /**
     * Shows the category's sub-categories and products; null is ignored.
     */
    public void notifyDataSetChanged(PhotoCategoryModel photoCategoryModel) {
        if (photoCategoryModel == null) {
            return;
        }
        // Cleared first so a previous category's sub-categories never linger; a null sub-category
        // list leaves none.
        mSubCategories.clear();
        if (photoCategoryModel.getSubCategories() != null) {
            mSubCategories.addAll(photoCategoryModel.getSubCategories());
        }
        // The base class copies the products and refreshes the whole list, which also covers the
        // sub-category change above.
        notifyDataSetChanged(photoCategoryModel.getProductBaseModels());
    }

    /**
     * Shows only the products found by a filter, without sub-categories.
     */
    public void notifySearchResult(List<ProductBaseModel> products) {
        mSubCategories.clear();
        notifyDataSetChanged(products);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 sub-categories and 3 products, positions 0 and 1 are categories and positions 2
        // to 4 are products.
        return position < mSubCategories.size() ? TYPE_CATEGORY : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_photo_base_category_item, parent, false);
            return new CategoryHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class. With 2 sub-categories, the product at position 3 is
        // mProducts index 1.
        if (holder instanceof CategoryHolder) {
            bindCategory((CategoryHolder) holder, mSubCategories.get(position));
        } else {
            bindProduct((TextViewHolder) holder, position,
                    mProducts.get(position - mSubCategories.size()));
        }
    }

    @Override
    public int getItemCount() {
        return mSubCategories.size() + mProducts.size();
    }

    @Override
    protected boolean showImages() {
        return mShowImages;
    }

    private void bindCategory(CategoryHolder holder, PhotoCategoryModel category) {
        holder.category = category;
        holder.tvName.setText(Html.fromHtml(category.getName() == null ? "" : category.getName()));
        holder.tvCount.setText(String.valueOf(productCount(category)));
        // A category image is shown only when images are on and the category has one. Otherwise
        // the view is hidden, so a recycled row does not show another category's picture.
        if (mShowImages && category.getImage() != null) {
            holder.imvImage.setVisibility(View.VISIBLE);
            UILUtils.displayImageForView(category.getImage(), holder.imvImage);
        } else {
            holder.imvImage.setVisibility(View.GONE);
        }
    }

    /**
     * The products of a category and of its sub-categories, from the products each one holds:
     * the text catalogue's use case, unlike the photo one, sets no product size.
     */
    private static int productCount(PhotoCategoryModel category) {
        // Recurses into every level. A category holding 2 products, with one sub-category of 3
        // products that in turn has a sub-category of 1, counts 6. A null product list counts as
        // 0.
        int count = category.getProductBaseModels() == null ? 0 : category.getProductBaseModels().size();
        if (category.getSubCategories() != null) {
            for (PhotoCategoryModel subCategory : category.getSubCategories()) {
                count += productCount(subCategory);
            }
        }
        return count;
    }

    /**
     * An inner class so its click listener can read the adapter's mCategoryCallback. The listener
     * is made once per holder and reads the category field that each bind sets.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder {

        final ImageView imvImage;
        final TextView tvName;
        final TextView tvCount;
        PhotoCategoryModel category;

        CategoryHolder(View itemView) {
            super(itemView);
            imvImage = (ImageView) itemView.findViewById(R.id.imvImage);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            itemView.setOnClickListener(v -> {
                // A click before any bind, or with no callback set, does nothing.
                if (mCategoryCallback != null && category != null) {
                    mCategoryCallback.onSelectCategory(category);
                }
            });
        }
    }
}
