/*
 * Shows cart items in a RecyclerView, one row per item with the product image, title and display
 * total price. The base adapter asks this class for the content count, the view type and the row
 * holders. The header and footer hooks return null or do nothing, and the footer count is zero.
 * Each row is inflated from a dialog layout, wired through the nested ViewHolder, and filled by
 * position in onBindContentViewHolder.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;

import java.util.List;

public class ViewOnlineCartItemAdapter extends HeaderFooterRecycleViewAdapter {

    private Context mContext;
    private List<CartItemModel> cartItemModels;

    private static final int DEFAULT_FOOTER_COUNT = 0;

    private static final int TYPE_LIST = 1;

    public ViewOnlineCartItemAdapter(Context context, List<CartItemModel> cartItemModels) {
        this.mContext = context;
        this.cartItemModels = cartItemModels;
    }

    @Override protected int getContentItemCount() {
        // A null list counts as zero content rows instead of throwing.
        return cartItemModels == null ? 0 : cartItemModels.size();
    }

    @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout params of its XML root are not
        // applied from the parent here.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_view_cart_item, null, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position is used directly as an index into cartItemModels, so it must lie between 0 and
        // getContentItemCount() minus 1.
        final CartItemModel cartItemModel = cartItemModels.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;

        // getProduct() must return non-null for every item, because the image and title are both
        // read from it.
        UILUtils.displayImageForView(cartItemModel.getProduct().getImage(),
                viewHolder.imvProductImage);

        viewHolder.tvProductName.setText(cartItemModel.getProduct().getTitle());

        // The price text is taken as already formatted from the item selection; this adapter does
        // no arithmetic on it.
        viewHolder.tvProductPrice.setText(cartItemModel.getItemSelection().getDisplayTotalPrice());
    }

    @Override protected int getContentViewType(int position) {
        // Every content row reports the same type, so each one uses the single row layout above.
        return TYPE_LIST;
    }

    @Override protected int getNumberOfFooter() {
        return DEFAULT_FOOTER_COUNT;
    }

    /**
     * The fields are public so the binder can assign them when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imvProductImage) public ImageView imvProductImage;

        @Bind(R.id.tvProductName) public TextView tvProductName;

        @Bind(R.id.tvProductPrice) public TextView tvProductPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
