/*
 * Shows a confirmation dialog for one product. newInstance stores the product in the arguments,
 * initUI reads it back and fills the message, and the button handlers act on it. Yes starts the
 * product detail screen through RelatedProductActivity and then closes; No only closes.
 */
package com.galririo.threesixty.ecom.feature.product.view.related;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * Asked when a related, up-sell or cross-sell product cannot go to the cart straight from the
 * list, because it has options to pick. Yes opens the product's page, where they can be picked.
 */
public class ConfirmAddRelatedToCartDialog extends BaseDialogFragment {

    /**
     * Arguments key for the serialized product. newInstance and initUI must use the same key.
     */
    private static final String KEY_PRODUCT = "com.melridex.ecom.related_product.key";

    @Bind(R.id.tvMessage)
    TextView tvMessage;

    private ProductBaseModel mProduct;

    public static ConfirmAddRelatedToCartDialog newInstance(ProductBaseModel productBaseModel) {
        ConfirmAddRelatedToCartDialog dialog = new ConfirmAddRelatedToCartDialog();
        Bundle bundle = new Bundle();
        // The product is kept in the arguments rather than a field so that it survives the
        // fragment being recreated.
        bundle.putSerializable(KEY_PRODUCT, productBaseModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_add_related_to_cart;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mProduct = (ProductBaseModel) getArguments().getSerializable(KEY_PRODUCT);
        // A missing product or title becomes an empty string, so the message still formats instead
        // of showing the word null.
        String title = mProduct == null || mProduct.getTitle() == null ? "" : mProduct.getTitle();
        // The formatted text is parsed as HTML, so the title appears inside the resource's markup.
        tvMessage.setText(Html.fromHtml(getString(R.string.product_related_confirm_choose_option,
                title)));
    }

    @OnClick(R.id.btnYes)
    public void onClickYes() {
        if (mProduct != null) {
            Intent intent = RelatedProductActivity.getProductDetailCallingIntent(getActivity(),
                    mProduct);
            startActivity(intent);
        }
        // The dialog closes whether or not a product was present.
        dismiss();
    }

    @OnClick(R.id.btnNo)
    public void onClickNo() {
        dismiss();
    }
}
