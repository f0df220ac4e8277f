/*
 * Renders one cart line item in a list: product image, name, brand label, unit and total price,
 * quantity box, chosen options and cart messages, with a swipe-to-delete panel. The constructor
 * binds the views and attaches the caller's listeners, then tags each interactive view with this
 * holder. One shared listener can then recover the clicked row through getTag. The adapter then
 * calls bind for each item; bind stores the item's CartItemModel and fills every view. The
 * chosen-options box is built by a different method for each product type, and that choice decides
 * whether the expand toggle appears.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;
import java.util.Locale;

public class ShoppingCartViewHolder extends OnlineCartViewHolder {

    /**
     * These fields are package-private so the generated ViewBinder in the same package can assign
     * them. They are null until ButterKnife.bind runs in the constructor.
     */
    @Bind(R.id.boxContent)
    ExpandableLayout boxContent;
    @Bind(R.id.imvProduct)
    ImageView imvProduct;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvSelectionCount)
    TextView tvSelectionCount;
    @Bind(R.id.boxSelection)
    BoxSelectionView boxSelection;
    @Bind(R.id.swipe)
    SwipeLayout swipeLayout;
    @Bind(R.id.delete_imv)
    ImageView ivDelete;
    @Bind(R.id.boxQuantity)
    BoxQuantityView2 boxQuantity;
    @Bind(R.id.tvProductTotalPrice)
    TextView tvTotalPrice;
    @Bind(R.id.layoutQuantity)
    View layoutQuantity;
    @Bind(R.id.tvBrandName)
    TextView tvBrandName;
    @Bind(R.id.layout_delete)
    View layoutDelete;
    @Bind(R.id.tvX)
    TextView tvX;
    @Bind(R.id.imvDeleteCart)
    ImageView ivDeleteCart;
    @Bind(R.id.boxQuantityPrice)
    View layoutQuantityPrice;
    @Bind(R.id.messageCartView)
    MessageCartView messageCartView;

    /**
     * Holds the model from the latest bind call. Listeners that read a holder from a view tag can
     * use it to see which cart item the row now shows.
     */
    CartItemModel shoppingCartItemModel;

    /**
     * The three delete targets (ivDelete, ivDeleteCart and layoutDelete) share onClickDelete.
     * Tapping the content, the selection count and the quantity box each goes to its own callback.
     */
    public ShoppingCartViewHolder(View itemView,
                                  View.OnClickListener onClickToExpand,
                                  View.OnClickListener onClickContent,
                                  View.OnClickListener onClickDelete,
                                  BoxQuantityView2.Callback callback,
                                  SimpleSwipeListener simpleSwipeListener) {
        super(itemView);

        // Must run before any field below is touched; until then every bound field is null and the
        // next lines would throw.
        ButterKnife.bind(this, itemView);

        // LayDown keeps the delete panel still beneath the row while the row slides over it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        boxContent.setOnClickListener(onClickContent);
        boxContent.setTag(this);

        tvSelectionCount.setOnClickListener(onClickToExpand);
        tvSelectionCount.setTag(this);

        boxQuantity.setCallback(callback);
        boxQuantity.setTag(this);

        swipeLayout.addSwipeListener(simpleSwipeListener);
        swipeLayout.setTag(this);

        ivDelete.setOnClickListener(onClickDelete);
        ivDelete.setTag(this);

        ivDeleteCart.setOnClickListener(onClickDelete);
        ivDeleteCart.setTag(this);

        layoutDelete.setOnClickListener(onClickDelete);
        layoutDelete.setTag(this);

        itemView.setTag(this);
    }

    @Override
    public void bind(Context context, Object item) {
        // The item must be an OnlineCartAdapter.MyItem whose data is a CartItemModel; anything
        // else throws ClassCastException here.
        CartItemModel cartItemModel = (CartItemModel) ((OnlineCartAdapter.MyItem) item).getData();
        // The selection may be null. The quantity, price and grouped-total steps below each check
        // it before use.
        CartItemSelectionModel cartItemSelectionModel = cartItemModel.getItemSelection();

        ProductBaseModel productModel = cartItemModel.getProduct();
        this.shoppingCartItemModel = cartItemModel;

        // Only the QUOTE product type hides prices; a null type leaves them shown. The same flag
        // is passed to every option builder, so option prices follow the same rule.
        boolean allowShowPrice = true;
        GalriRioProductType galriRioProductType = productModel.getjMangoProductType();
        if (galriRioProductType != null && GalriRioProductType.QUOTE == galriRioProductType) {
            allowShowPrice = false;
        }

        // In RTL layouts the delete panel is placed on the left edge and only left swipes are
        // enabled; otherwise it goes on the right with only right swipes. Only the edge that holds
        // layoutDelete can be dragged open.
        if (isRtl(context)) {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, layoutDelete);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(true);
        } else {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDelete);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(false);
        }

        tvName.setText(productModel.getTitle());

        // The catalog display list value is used first, but only when it is non-blank after
        // trimming; for example, a value of "  " falls through to the custom label. If neither has
        // text, the label is removed from the layout.
        if (productModel.getCatalogDisplay() != null && productModel.getCatalogDisplay().getList() != null
                && productModel.getCatalogDisplay().getList().getValue() != null && !productModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            tvBrandName.setText(productModel.getCatalogDisplay().getList().getValue());
            tvBrandName.setVisibility(View.VISIBLE);
        } else if (productModel.getCustomLabel() != null && !TextUtils.isEmpty(productModel.getCustomLabel())) {
            tvBrandName.setText(productModel.getCustomLabel());
            tvBrandName.setVisibility(View.VISIBLE);
        } else {
            tvBrandName.setVisibility(View.GONE);
        }

        // The quantity box is updated only when the item has a selection, since the quantity comes
        // from it.
        if (cartItemModel.getItemSelection() != null) {
            boxQuantity.setQuantity(cartItemModel.getItemSelection().getQty());
            boxQuantity.showDefault();
        }
        
        // INVISIBLE rather than GONE keeps the price views' space, so the row layout does not
        // shift for quote items or items without a selection.
        if (allowShowPrice && cartItemSelectionModel != null) {
            tvPrice.setText(cartItemSelectionModel.getDisplayPrice());
            tvPrice.setVisibility(View.VISIBLE);

            tvTotalPrice.setText(cartItemSelectionModel.getDisplayTotalPrice());
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvX.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
            tvTotalPrice.setVisibility(View.INVISIBLE);
            tvX.setVisibility(View.INVISIBLE);
        }

        UILUtils.displayImageForView(productModel.getImage(), imvProduct);

        // Reset on every bind because the grouped branch below hides this block. A recycled holder
        // that last showed a grouped item would otherwise keep it hidden.
        layoutQuantityPrice.setVisibility(View.VISIBLE);

        // Each non-grouped branch builds the options and gets back how many were shown. A count of
        // 0 hides tvSelectionCount, the view wired to onClickToExpand, so there is no toggle for
        // an empty list.
        if (productModel instanceof SimpleProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<SimpleOptionModel> simpleOptionModels = productModel.getOptions();
            int optionCount = boxSelection.buildSimpleOption(simpleOptionModels , allowShowPrice);
            if (optionCount == 0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productModel instanceof ConfigurableProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<AssociatedAttributeModel> associatedAttributeModelList = ((ConfigurableProductModel) productModel).getAssociatedAttributes();
            List<SimpleOptionModel> simpleOptionModelList = productModel.getOptions();
            int optionCount = boxSelection.buildConfigOptionSimpleOption(associatedAttributeModelList, simpleOptionModelList, allowShowPrice);
            if (optionCount == 0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productModel instanceof BundleProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<BundleOptionModel> bundleOptionModels = ((BundleProductModel) productModel).getBundleOptions();
            List<SimpleOptionModel> simpleOptionModels = productModel.getOptions();
            int optionCount = boxSelection.buildBundleOptionSimpleOption(bundleOptionModels , simpleOptionModels, allowShowPrice);
            if (optionCount == 0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productModel instanceof GroupedProductModel) {
            // Grouped items hide the quantity/price block and put the selection's display price
            // into tvTotalPrice. The toggle is always shown here, because buildGroupedOption
            // returns no count to test.
            layoutQuantity.setVisibility(View.VISIBLE);
            layoutQuantityPrice.setVisibility(View.GONE);
            if (cartItemSelectionModel != null) {
                tvTotalPrice.setText(cartItemSelectionModel.getDisplayPrice());
            }
            List<GroupedItemModel> groupedItemModelList = ((GroupedProductModel) productModel).getGroupedItems();
            tvSelectionCount.setVisibility(View.VISIBLE);
            boxSelection.buildGroupedOption(groupedItemModelList);
        } else if (productModel instanceof SCProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<SCAttributeModel> scAttributeModelList = ((SCProductModel) productModel).getScAttributeModelList();
            List<SimpleOptionModel> simpleOptionModelList = productModel.getOptions();
            int optionCount = boxSelection.buildSCAttribute(scAttributeModelList, simpleOptionModelList, allowShowPrice);
            if (optionCount == 0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }
        }
        // Runs last and takes the whole cart item, not only the product.
        messageCartView.displayMessages(cartItemModel);
    }

    /**
     * Direction is judged from the JVM default locale, not from the context's configuration.
     */
    private boolean isRtl(Context context) {
        return ScreenUtils.isRtl(context, Locale.getDefault());
    }
}
