/*
 * Builds a vertical stack of product option views from a list of SimpleOptionModel, and can flag
 * one of them as being in error. renderOptions empties the container, creates a view for each
 * option based on its input type, sets the price flag, renders the option and its default
 * selections, attaches the shared callback and adds the view to viewRoot. showViewInError and
 * clearShowError then walk the same children to set or clear highlights. showViewInError also
 * returns a pixel offset the caller can scroll to.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox.CheckboxOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown.DropDownOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text.InputTextOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class CustomOptionBuilderView extends CustomView {

    /**
     * Container for the option views; every add, remove and lookup of children goes through it
     * rather than through this view.
     */
    @Bind(R.id.rootView)
    LinearLayout viewRoot;

    public CustomOptionBuilderView(Context context) {
        super(context);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_option_view;
    }

    @Override
    protected void initUI() {
        // Vertical so each option view sits below the one before it.
        viewRoot.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void removeAllViews() {
        // Overridden so clearing targets the option views inside viewRoot, not this view's own
        // children; renderOptions depends on this to start from an empty list.
        viewRoot.removeAllViews();
        viewRoot.invalidate();
    }

    public void renderOptions(boolean priceEnabled, List<SimpleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {

        // Clearing comes first so repeated calls replace the list instead of appending to it; a
        // null or empty list leaves the container empty.
        removeAllViews();
        if (productOptionList == null || productOptionList.isEmpty()) return;

        for (SimpleOptionModel option : productOptionList) {
            BaseCustomOptionView baseCustomOptionView = createOptionViewForType(option);
            // Options whose input type has no matching view come back as null and are skipped.
            if (baseCustomOptionView != null) {
                // The price flag must be set before renderOptions, because the option views read
                // mPriceEnabled while rendering.
                baseCustomOptionView.setPriceEnabled(priceEnabled);
                // renderOptions must run before renderDefaultOptions, since it loads the selection
                // list that the defaults are read from.
                baseCustomOptionView.renderOptions(option);
                // Default selections
                baseCustomOptionView.renderDefaultOptions();
                baseCustomOptionView.setCallback(callback);

                viewRoot.addView(baseCustomOptionView);
            }
        }
    }

    /**
     * Compares each child's option id to the given id, ignoring case; matches are highlighted and
     * all others are cleared. Returns 0 when the model is null or nothing matches. If several
     * children match, the last match decides the result.
     */
    public int showViewInError(SimpleOptionModel simpleOptionModel) {

        int top = 0;
        if (simpleOptionModel != null) {

            // Find the view
            String id = simpleOptionModel.getOptionId();
            int count = viewRoot.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = viewRoot.getChildAt(i);
                if (view instanceof BaseCustomOptionView) {

                    SimpleOptionModel currentOption = (
                            (BaseCustomOptionView) view).getOption();

                    // Highlight view in error
                    if (currentOption != null
                            && currentOption.getOptionId().equalsIgnoreCase(id)) {
                        (
                                (BaseCustomOptionView) view).highlightView();

                        // Position to scroll to
                        int actionBarHeight = getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                        // The offset adds the action bar height to the view's bottom edge, e.g.
                        // bottom 480 px plus a 56 px bar gives 536.
                        top = view.getBottom() + actionBarHeight;
                    }
                    // Remove all other highlights
                    else {
                        (
                                (BaseCustomOptionView) view).clearHighlightView();
                    }
                }
            }
        }

        return top;
    }

    public void clearShowError() {
        int count = viewRoot.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewRoot.getChildAt(i);
            if (view instanceof BaseCustomOptionView) {
                (
                        (BaseCustomOptionView) view).clearHighlightView();
            }
        }
    }

    /**
     * Maps input types ignoring case: field gives single-line text, area gives multi-line text,
     * drop_down gives a dropdown, checkbox and multiple both give the checkbox view, and radio
     * gives the radio view. Any other type, including null, returns null.
     */
    private BaseCustomOptionView createOptionViewForType(SimpleOptionModel optionModel) {
        BaseCustomOptionView view = null;
        String type = optionModel.getInputType();

        if ("field".equalsIgnoreCase(type)) {

            view = new InputTextOptionView(this.getContext());
            (
                    (InputTextOptionView) view).setMode(InputTextOptionView.Mode.SINGLE);

        } else if ("area".equalsIgnoreCase(type)) {

            view = new InputTextOptionView(this.getContext());
            (
                    (InputTextOptionView) view).setMode(InputTextOptionView.Mode.AREA);

        } else if ("drop_down".equalsIgnoreCase(type)) {

            view = new DropDownOptionView(this.getContext());

        } else if ("checkbox".equalsIgnoreCase(type)) {

            view = new CheckboxOptionView(this.getContext());

        } else if ("multiple".equalsIgnoreCase(type)) {

            view = new CheckboxOptionView(this.getContext());

        } else if ("radio".equalsIgnoreCase(type)) {

            view = new RadioOptionView(this.getContext());

        }
        // Other types get no view

        return view;
    }
}
