/*
 * Renders a product's price in the large layout by choosing, from the model's price mode, which
 * child price boxes are visible and which formatted amounts they show. displayPrice first checks
 * whether prices may be shown at all; if not, only the show-price text is visible, and tapping it
 * posts a login-to-view-price event on the default EventBus. Otherwise a switch routes to one
 * display helper, and each helper calls hideAllView before revealing its own boxes, so boxes from
 * an earlier call never stay on screen. The fields are filled by the view binder and are usable
 * only after binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.BasePriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.FromToPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtHorizontalPriceView;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import org.greenrobot.eventbus.EventBus;

public class LargePriceViewBuilder extends ProductPriceView {
    /**
     * Outer container; only setGravity touches it, and hideAllView leaves it visible.
     */
    @Bind(R.id.boxPrice)
    LinearLayout boxPrice;
    @Bind(R.id.boxBase)
    BasePriceView boxBase;
    @Bind(R.id.boxStartingAtHorizontal)
    StartingAtHorizontalPriceView boxStartingAtHorizontal;
    @Bind(R.id.boxSpecialHorizontal)
    SpecialHorizontalPriceView boxSpecialHorizontal;
    @Bind(R.id.boxFromTo)
    FromToPriceView boxFromTo;
    @Bind(R.id.boxAsLowAsHorizontal)
    AsLowAsHorizontalPriceView boxAsLowAsHorizontal;

    /**
     * Visible only when prices are hidden, and it doubles as the tap target that posts the
     * login-to-view-price event.
     */
    @Bind(R.id.tvShowPrice)
    TextView tvShowPrice;

    public LargePriceViewBuilder(Context context) {
        super(context);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout this view is built from; it must contain every id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.adapter_product_price_large_view;
    }

    @Override
    public void displayPrice(PriceModel priceModel) {
        PriceBizMode priceBizMode = priceModel.getPriceBizMode();

        // A null mode is treated the same as a mode that hides the label: every price box is
        // hidden and only tvShowPrice is shown.
        if (priceBizMode == null || !priceBizMode.isShowPriceLabel()) {
            hideAllView();
            tvShowPrice.setVisibility(VISIBLE);
            return;
        }

        // The int value selects the helper; a value matching no case leaves every box as it was
        // after the previous call.
        int priceMode = priceBizMode.toIntValue();
        switch (priceMode) {
            case PriceBizMode.BASE:
                displayBase(priceModel);
                break;
            // Literal 110 shows the base price together with the minimal price in the as-low-as
            // box.
            case 110:
                displayBaseTier(priceModel);
                break;
            case PriceBizMode.SPECIAL:
                displaySpecial(priceModel);
                break;
            // Literal 210 shows the regular and special prices plus the minimal price in the
            // as-low-as box.
            case 210:
                displaySpecialTier(priceModel);
                break;
            case PriceBizMode.STARTING_AT:
                displayStartingAt(priceModel);
                break;
            case PriceBizMode.AS_LOW_AS:
                displayAsLowAs(priceModel);
                break;
            case PriceBizMode.FROM_TO:
                displayFromTo(priceModel);
                break;
        }
    }

    /**
     * Gravity goes to the container and to every price box, hidden ones included, so a box is
     * already aligned when a later displayPrice reveals it.
     */
    @Override
    public void setGravity(int gravity) {
        boxPrice.setGravity(gravity);
        boxBase.setGravity(gravity);
        boxStartingAtHorizontal.setGravityView(gravity);
        boxSpecialHorizontal.setGravityView(gravity);
        boxFromTo.setGravityView(gravity);
        boxAsLowAsHorizontal.setGravityView(gravity);
    }

    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        // Posts on every tap with no visibility check; the text only receives taps while
        // displayPrice has left it visible.
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }

    private void displayBase(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());
    }

    private void displayBaseTier(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());

        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    /**
     * A minimal price of exactly 0 shows the box without an amount: 0 calls noDisplayPrice, while
     * 15 passes the formatted minimal price to displayPrice.
     */
    private void displayStartingAt(PriceModel priceModel) {
        hideAllView();
        boxStartingAtHorizontal.setVisibility(VISIBLE);
        if (priceModel.getMinimalPrice() == 0) {
            boxStartingAtHorizontal.noDisplayPrice();
        } else {
            boxStartingAtHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
        }
    }

    private void displaySpecial(PriceModel priceModel) {
        hideAllView();
        boxSpecialHorizontal.setVisibility(VISIBLE);
        boxSpecialHorizontal.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());
    }

    private void displaySpecialTier(PriceModel priceModel) {
        hideAllView();
        boxSpecialHorizontal.setVisibility(VISIBLE);
        boxSpecialHorizontal.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());

        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayFromTo(PriceModel priceModel) {
        hideAllView();
        boxFromTo.setVisibility(VISIBLE);
        boxFromTo.displayPrice(priceModel.getDisplayFromPrice(),
                priceModel.getDisplayToPrice());
    }

    private void displayAsLowAs(PriceModel priceModel) {
        hideAllView();
        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    /**
     * Hides each price box and tvShowPrice but not boxPrice, so the container stays laid out even
     * when none of its boxes is visible.
     */
    private void hideAllView() {
        boxBase.setVisibility(GONE);
        boxStartingAtHorizontal.setVisibility(GONE);
        boxSpecialHorizontal.setVisibility(GONE);
        boxFromTo.setVisibility(GONE);
        boxAsLowAsHorizontal.setVisibility(GONE);
        tvShowPrice.setVisibility(GONE);
    }
}
