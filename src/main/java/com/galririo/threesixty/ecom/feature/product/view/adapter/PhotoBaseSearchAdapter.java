/*
 * Shows the products of a photo category in a RecyclerView as rows with image, title, stock label,
 * price and optional description, followed by empty footer spacers. Data comes in through the two
 * notifyDataSetChanged overloads, which refill the shared mSubCategories and mProductsInCategory
 * lists before a full refresh. The header/footer base class then asks this adapter for header,
 * footer and content counts, view types and holders. Row and option-icon taps find the
 * PhotoViewHolder stored as the view's tag and forward to PhotoBaseAdapter.Callback. Menu choices
 * return through the MenuBuilder.Callback methods and are relayed the same way.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

public class PhotoBaseSearchAdapter extends HeaderFooterRecycleViewAdapter
        implements MenuBuilder.Callback {

    /**
     * Spacer counts per display mode; the CARD mode reuses the LIST values.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * View type ids; getItemViewType returns TYPE_LIST for every row, so TYPE_CARD and TYPE_GRID
     * are not returned by the code shown.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    private Context mContext;
    private PhotoBaseAdapter.Callback mCallback;
    /**
     * Starts in LIST, so until a switch method is called there are no headers and one footer.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;

    private PhotoCategoryModel mCategoryModel;
    private List<PhotoCategoryModel> mSubCategories = new ArrayList<>();
    private List<ProductBaseModel> mProductsInCategory = new ArrayList<>();

    /**
     * Row tap: the holder comes from the tag set in the PhotoViewHolder constructor. A category
     * model wins over a product, but onBindContentViewHolder always clears photoCategoryModel, so
     * bound rows open product details.
     */
    private View.OnClickListener onItemClick = view -> {
        final PhotoViewHolder viewHolder = (PhotoViewHolder) view.getTag();

        if (viewHolder != null && mCallback != null) {
            if (viewHolder.photoCategoryModel != null) {
                mCallback.onSelectCategory(viewHolder.photoCategoryModel);
            } else {
                mCallback.onViewProductDetails(viewHolder.productBaseModel);
            }
        }
    };

    /**
     * Option tap: adding to the cart needs the product to be both available and cart-enabled. A
     * new MenuBuilder is made per click, anchored on the icon, and this adapter is its callback,
     * so menu choices come back to onAddToWishList and the other relay methods.
     */
    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final PhotoViewHolder viewHolder = (PhotoViewHolder) view.getTag();

            if (viewHolder != null && mCallback != null) {
                ProductBaseModel productBaseModel = viewHolder.productBaseModel;
                boolean isInWishList = mCallback.isInWishList(productBaseModel);
                boolean isAllowAddToShoppingCart = productBaseModel.isAddFromListEnabled();
                boolean isShoppingCartAllowed = productBaseModel.isAvailable()
                        && productBaseModel.isShoppingCartEnabled();

                MenuBuilder menuBuilder = new MenuBuilder();
                menuBuilder.build(viewHolder.optionImage, productBaseModel,
                        PhotoBaseSearchAdapter.this,
                        isInWishList,
                        isAllowAddToShoppingCart,
                        isShoppingCartAllowed
                ).show();
            }
        }
    };
    private int mImageSize;
    private String strInStock;
    private String strOutStock;

    public PhotoBaseSearchAdapter(Context context,
                                  PhotoBaseAdapter.Callback callback) {
        mContext = context;
        mCallback = callback;
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here. The image side is a quarter of the screen width, e.g. 1080 px wide gives 270 px.
        mImageSize = ScreenHelper.getScreenWidth((Activity) mContext) / 4;

        // Both stock labels are resolved once here and reused on every bind.
        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);
    }

    @Override
    protected int getNumberOfHeader() {
        // No mode adds header rows: all branches shown return zero.
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case CARD:
                return LIST_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // Footer count is 1 in list and card modes and 2 in grid mode; any other mode falls back
        // to the base class.
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case CARD:
                return LIST_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        // Subcategories and products are counted together, e.g. 3 subcategories and 10 products
        // report 13 content rows.
        return mSubCategories.size() + mProductsInCategory.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // Each footer is an empty item resized to the product bottom toolbar height, leaving that
        // much blank space after the content.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The layout id does not depend on the current mode.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getResourceIdViaMode(), parent, false);

        PhotoViewHolder viewHolder = new PhotoViewHolder(view, onItemClick, onOptionClickedListener);
        // The product image becomes a square of mImageSize; Double.valueOf(...).intValue() yields
        // the same int back.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Double.valueOf
                (mImageSize).intValue(), Double.valueOf(mImageSize).intValue());
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        // ALIGN_PARENT_START is only added on API 17 and later, where RelativeLayout defines that
        // rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        }
        viewHolder.productImage.setLayoutParams(lp);
        return viewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

        // The holder keeps its adapter position for later reads.
        holder.position = position;
        // Category views are hidden and product views shown on every bind, resetting whatever a
        // recycled holder displayed before.
        holder.categoryText.setVisibility(View.GONE);
        holder.categoryImage.setVisibility(View.GONE);

        // Show product
        holder.productImage.setVisibility(View.VISIBLE);
        holder.productLayout.setVisibility(View.VISIBLE);
        holder.productText.setVisibility(View.VISIBLE);
        holder.optionImage.setVisibility(View.GONE);

        holder.productPriceBuilder.setVisibility(View.VISIBLE);
        //display product
        final ProductBaseModel productBaseModel = mProductsInCategory
                .get(position - mSubCategories.size());
        holder.productBaseModel = productBaseModel;
        // Clearing the category makes onItemClick treat this row as a product.
        holder.photoCategoryModel = null;

        //Display photo
        if (productBaseModel.getImage() != null) {
            UILUtils.displayImageForView(productBaseModel.getImage(), holder.productImage);
        } else {
            holder.productImage.setImageResource(R.drawable.img_default_photo);
        }
        //Display title
        holder.productText.setText(productBaseModel.getTitle());

        //Display stock
        if (productBaseModel.isStockEnabled()) {
            String stockText = productBaseModel.isAvailable() ? strInStock : strOutStock;
            holder.productStockText.setText(stockText);
            holder.productStockText.setVisibility(View.VISIBLE);
        } else {
            holder.productStockText.setVisibility(View.GONE);
        }

        //Display price
        if (productBaseModel.isPriceEnabled() && productBaseModel.getPriceModel() != null) {
            holder.productPriceBuilder.displayPrice(productBaseModel.getPriceModel());
            holder.productPriceBuilder.setVisibility(View.VISIBLE);
        } else {
            holder.productPriceBuilder.setVisibility(View.GONE);
        }

        //Description display
        if (holder.productDescriptionText != null) {
            String textFromHtml = productBaseModel.getDescription();
            holder.productDescriptionText.setText(Html.fromHtml(textFromHtml));
        }
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content position reports the same view type, so all content holders come from one
        // pool.
        return getItemViewType();
    }

    /**
     * The four menu callbacks relay to mCallback only when one is set; without it the chosen
     * action is dropped.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToWishList(productBaseModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productBaseModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productBaseModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productBaseModel);
        }
    }

    /**
     * Public mode switches; each goes through switchToMode, which refreshes only on an actual
     * change.
     */
    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    /**
     * Replaces only the products and keeps the current subcategories. Null or empty input leaves
     * the product list empty, and the list is refreshed in both cases.
     */
    public void notifyDataSetChanged(List<ProductBaseModel> productBaseModels) {
        if (mProductsInCategory == null) {
            mProductsInCategory = new ArrayList<>();
        } else {
            mProductsInCategory.clear();
        }

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            mProductsInCategory.addAll(productBaseModels);
        }

        notifyDataSetChanged();
    }

    /**
     * Loads a whole category: null input is ignored with no refresh. Otherwise both lists are
     * rebuilt from the model, and a null sub-list leaves its list empty.
     */
    public void notifyDataSetChanged(PhotoCategoryModel photoCategoryModel) {
        if (photoCategoryModel != null) {
            mCategoryModel = photoCategoryModel;

            if (mSubCategories == null) {
                mSubCategories = new ArrayList<>();
            } else {
                mSubCategories.clear();
            }
            if (photoCategoryModel.getSubCategories() != null) {
                mSubCategories.addAll(photoCategoryModel.getSubCategories());
            }

            if (mProductsInCategory == null) {
                mProductsInCategory = new ArrayList<>();
            } else {
                mProductsInCategory.clear();
            }

            if (photoCategoryModel.getProductBaseModels() != null) {
                mProductsInCategory.addAll(photoCategoryModel.getProductBaseModels());
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Passing null detaches the callback; click handling and the relays check for null before
     * calling it.
     */
    public void setCallback(PhotoBaseAdapter.Callback callback) {
        mCallback = callback;
    }

    /**
     * Stores the new mode and refreshes only when it differs from the current one, so repeated
     * calls with the same mode do not rebind.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    this.notifyDataSetChanged();
                }
                break;
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    this.notifyDataSetChanged();
                }
                break;
            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = mode;
                    this.notifyDataSetChanged();
                }
            default:
                break;
        }
    }

    /**
     * Returns the same list layout in every mode.
     */
    private int getResourceIdViaMode() {
        return R.layout.adapter_photo_search_list_view;
    }

    /**
     * Returns the same view type in every mode.
     */
    private int getItemViewType() {
        return TYPE_LIST;
    }

    /**
     * Holds the models for the bound row so the click listeners, which see only the tapped view,
     * can find what was tapped.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        View viewParent;
        PhotoCategoryModel photoCategoryModel;
        ProductBaseModel productBaseModel;
        int position;

        @Bind(R.id.photo_layout)
        View photoLayout;
        @Bind(R.id.ImvCategoryPhoto)
        ImageView categoryImage;
        @Bind(R.id.tvCategoryItemCount)
        TextView categoryText;

        @Bind(R.id.boxProductInfo)
        View productLayout;
        @Bind(R.id.imvProductPhoto)
        ImageView productImage;
        @Bind(R.id.tvProductTitle)
        TextView productText;
        @Nullable
        @Bind(R.id.tvProductDescription)
        TextView productDescriptionText;
        @Bind(R.id.tvStock)
        TextView productStockText;
        @Bind(R.id.viewPriceBuilder)
        LargePriceViewBuilder productPriceBuilder;

        @Bind(R.id.imvAction)
        ImageView optionImage;

        /**
         * ButterKnife must bind the fields before optionImage is used below. Both the root view
         * and the option icon are tagged with this holder, so either listener can recover it
         * through getTag.
         */
        PhotoViewHolder(View itemView,
                        View.OnClickListener itemListener,
                        View.OnClickListener optionListener) {
            super(itemView);
            this.viewParent = itemView;
            ButterKnife.bind(this, itemView);
            viewParent.setOnClickListener(itemListener);
            viewParent.setTag(this);
            optionImage.setOnClickListener(optionListener);
            optionImage.setTag(this);
        }
    }
}
