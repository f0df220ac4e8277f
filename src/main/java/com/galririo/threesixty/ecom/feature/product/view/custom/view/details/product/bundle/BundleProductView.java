/*
 * Builds the option section of a bundle product's details screen. Each bundle option gets a row
 * holder, which draws radio buttons, a drop-down or checkboxes from the option's selections, and
 * reports adds, replacements and removals through the OptionSelectedCallback. Plain custom options
 * are handed to the nested CustomOptionBuilderView. Row prices read the price flag while rows are
 * built, so renderSettings must come before renderOptions. Holders are kept by option id so
 * validation can later mark a missing option's title and get a scroll position for it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox.CheckboxItemView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown.OptionAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio.RadioItemView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The options of a bundle product. "radio" and "select" options take one selection, with a
 * quantity box when the selection allows another quantity; "checkbox" and "multi" options take
 * any number. Picks go to the callback as bundle selections carrying their input quantity.
 */
public class BundleProductView extends CustomView implements BundleProductDetailsViewBehavior {

    @Bind(R.id.boxBundleOption)
    LinearLayout boxBundleOption;
    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Read only while rows are built. Changing it later does not update rows that are already
     * shown.
     */
    private boolean mPriceEnabled = true;
    /**
     * Held for callers of getQuantity; nothing in this view renders it.
     */
    private int mQuantity = 1;

    /**
     * Option views keyed by option id, for highlighting a missing required option.
     */
    private final Map<Integer, OptionHolder> mOptionHolders = new HashMap<>();

    public BundleProductView(Context context) {
        super(context);
    }

    public BundleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_product_view;
    }

    @Override
    public void renderSettings(boolean stockEnabled, boolean priceEnabled) {
        // Only the price flag is kept; the stock flag is not stored.
        mPriceEnabled = priceEnabled;
    }

    @Override
    public void renderQuantity(int quantity) {
        mQuantity = quantity;
    }

    @Override
    public int getQuantity() {
        return mQuantity;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {
        // Custom options go straight to the builder with the current price flag. Bundle options
        // are drawn by the other overload.
        boxCustomOption.renderOptions(mPriceEnabled, productOptionList, callback);
    }

    @Override
    public void renderOptions(ProductDetailsBehavior.Mode mode, List<BundleOptionModel> bundleOptions,
                              OptionSelectedCallback callback) {
        // Each call rebuilds everything. Old rows and holders are dropped first, so a null or
        // empty list leaves the section empty and later highlight calls find nothing.
        boxBundleOption.removeAllViews();
        mOptionHolders.clear();
        if (bundleOptions == null || bundleOptions.isEmpty()) {
            return;
        }
        // A copy is sorted, so the caller's list keeps its order. Options are shown by ascending
        // position: positions 3, 1, 2 render as 1, 2, 3. The sort is stable, so equal positions
        // keep their input order.
        List<BundleOptionModel> options = new ArrayList<>(bundleOptions);
        Collections.sort(options, (lhs, rhs) -> lhs.getPosition() - rhs.getPosition());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (BundleOptionModel option : options) {
            View optionView = inflater.inflate(R.layout.cs_product_details_bundle_option_view,
                    boxBundleOption, false);
            // The holder looks up the row's title, selection box and quantity view by id, so the
            // inflated option layout must contain all three.
            OptionHolder holder = new OptionHolder(optionView, option, mode, callback);
            holder.render();
            boxBundleOption.addView(optionView);
            // Keyed by option id. If two options share an id, only the later holder can be reached
            // for highlighting.
            mOptionHolders.put(option.getOptionId(), holder);
        }
    }

    @Override
    public void clearHighlightView() {
        // Unselecting a title removes its error state. The custom option builder clears its own
        // errors.
        for (OptionHolder holder : mOptionHolders.values()) {
            holder.tvTitle.setSelected(false);
        }
        boxCustomOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object object) {
        // Returns a vertical pixel position to scroll to. It returns 0 when the object is neither
        // option type, or when no row has its id.
        if (object instanceof BundleOptionModel) {
            OptionHolder holder = mOptionHolders.get(((BundleOptionModel) object).getOptionId());
            if (holder != null) {
                holder.tvTitle.setSelected(true);
                int offset = getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                // Sums the row's top through its parents, then adds the action bar height. For
                // example, this view at 400, the option box at 20, a row at 150 and a 56 px bar
                // give 626.
                return getTop() + boxBundleOption.getTop() + holder.root.getTop() + offset;
            }
        } else if (object instanceof SimpleOptionModel) {
            // For a custom option, the position is the builder's top plus the offset the builder
            // returns for that option.
            return boxCustomOption.getTop()
                    + boxCustomOption.showViewInError((SimpleOptionModel) object);
        }
        return 0;
    }

    /**
     * True for the selections that start picked: those picked before (an item being edited) and,
     * for a product opened from the catalogue, the default ones.
     */
    private static boolean isInitiallySelected(BundleSelectionModel selection,
                                               ProductDetailsBehavior.Mode mode) {
        return selection.isSelected()
                || (mode == ProductDetailsBehavior.Mode.ORIGIN && selection.isDefaultSelection());
    }

    private String makePriceText(BundleSelectionModel selection) {
        // With prices turned off, the item views get null instead of the selection's price text.
        return mPriceEnabled ? selection.getOriginPriceText() : null;
    }

    /**
     * The views of one bundle option.
     */
    private class OptionHolder implements BundleOptionQuantityView.Callback {

        final View root;
        final TextView tvTitle;
        final LinearLayout boxSelection;
        final BundleOptionQuantityView viewQuantity;
        final BundleOptionModel option;
        final ProductDetailsBehavior.Mode mode;
        /**
         * May be null. Every report and removal checks it first, so rows still work as pickers
         * without a callback.
         */
        final OptionSelectedCallback callback;

        /**
         * The picked selection of a single-choice option.
         */
        BundleSelectionModel selected;

        OptionHolder(View root, BundleOptionModel option, ProductDetailsBehavior.Mode mode,
                     OptionSelectedCallback callback) {
            this.root = root;
            this.option = option;
            this.mode = mode;
            this.callback = callback;
            // These views are looked up by id inside the inflated row rather than bound by
            // ButterKnife, so a missing id leaves the field null until render uses it.
            tvTitle = (TextView) root.findViewById(R.id.tvTitle);
            boxSelection = (LinearLayout) root.findViewById(R.id.boxSelection);
            viewQuantity = (BundleOptionQuantityView) root.findViewById(R.id.viewQuantity);
        }

        void render() {
            // A null title shows as empty. A required option gets the localized tag appended:
            // title Size with tag text T becomes "Size (T)".
            String title = option.getTitle() == null ? "" : option.getTitle();
            if (option.isRequired()) {
                title = String.format("%s (%s)", title,
                        getResources().getString(R.string.product_details_option_required));
            }
            tvTitle.setText(Html.fromHtml(title));
            // The quantity box starts hidden. Only pickSingle makes it visible, so checkbox
            // options never show it.
            viewQuantity.setCallback(this);
            viewQuantity.setVisibility(GONE);

            List<BundleSelectionModel> selections = option.getSelections() == null
                    ? new ArrayList<>() : option.getSelections();
            // The type match ignores case. Null, "radio" and any type not listed all get radio
            // buttons.
            String type = option.getType() == null ? "" : option.getType().toLowerCase();
            switch (type) {
                case "checkbox":
                case "multi":
                    renderMultiple(selections);
                    break;
                case "select":
                    renderDropDown(selections);
                    break;
                default:
                    renderRadio(selections);
                    break;
            }
        }

        private void renderRadio(List<BundleSelectionModel> selections) {
            final List<RadioItemView> items = new ArrayList<>();
            for (int i = 0; i < selections.size(); i++) {
                BundleSelectionModel selection = selections.get(i);
                RadioItemView itemView = new RadioItemView(getContext());
                itemView.setOptionSelectionModel(selection);
                itemView.setDetails(selection.getName() == null ? "" : selection.getName(),
                        makePriceText(selection));
                itemView.setIndex(i);
                // Checking one item unchecks every other item of this option, which gives radio
                // behaviour across separate views. The pick is then passed on, and pickSingle
                // ignores a tap on the item that is already picked.
                itemView.setCheckedListener(v -> {
                    for (RadioItemView other : items) {
                        other.setChecked(other == itemView);
                    }
                    pickSingle(itemView.getOptionSelectionModel());
                });
                items.add(itemView);
                boxSelection.addView(itemView);
            }
            // Only the first initially selected item is checked and reported, so two pre-picked
            // selections still give one pick. Because nothing was picked before, that report is an
            // onAddOption.
            for (RadioItemView itemView : items) {
                if (isInitiallySelected(itemView.getOptionSelectionModel(), mode)) {
                    itemView.setChecked(true);
                    pickSingle(itemView.getOptionSelectionModel());
                    break;
                }
            }
        }

        private void renderDropDown(List<BundleSelectionModel> selections) {
            // The spinner is built in code, so it uses default spinner styling.
            Spinner spinner = new Spinner(getContext());
            OptionAdapter adapter = new OptionAdapter(getContext(), selections,
                    new OptionAdapter.Callback() {
                        @Override
                        public void onOptionItemSelected(BundleSelectionModel selection) {
                            // A later report of the same selection object is dropped by
                            // pickSingle's identity check.
                            pickSingle(selection);
                        }

                        @Override
                        public void onNothingSelected() {
                            // Takes back any earlier pick, hides the quantity box and sends
                            // onRemoveOption for it.
                            pickSingle(null);
                        }
                    });
            spinner.setAdapter(adapter);
            // Same first-match rule as the radio buttons. If the adapter cannot place the
            // selection (position -1), nothing is picked, and the loop still stops at that first
            // match.
            for (BundleSelectionModel selection : selections) {
                if (isInitiallySelected(selection, mode)) {
                    int position = adapter.findPosition(selection);
                    if (position != -1) {
                        spinner.setSelection(position, false);
                        pickSingle(selection);
                    }
                    break;
                }
            }
            // Listening starts after the first pick is shown, so it is reported once.
            spinner.post(() -> spinner.setOnItemSelectedListener(adapter));
            boxSelection.addView(spinner);
        }

        private void renderMultiple(List<BundleSelectionModel> selections) {
            // Checkbox options keep no single pick. Each checked selection is reported on its own
            // with onAddOption, and unchecking one sends onRemoveOption.
            for (BundleSelectionModel selection : selections) {
                CheckboxItemView itemView = new CheckboxItemView(getContext());
                itemView.setTag(selection);
                itemView.setText(selection.getName() == null ? "" : selection.getName(),
                        makePriceText(selection));
                if (isInitiallySelected(selection, mode)) {
                    itemView.setChecked(true);
                    // A checked selection always carries a quantity of at least 1. A stored value
                    // of 0 or less becomes 1, and any positive value is kept.
                    if (selection.getInputQuantity() <= 0) {
                        selection.setInputQuantity(1);
                    }
                    report(null, selection);
                }
                // The listener is attached after the initial check, so that check is reported only
                // by the direct call above.
                itemView.setCheckedChanged((buttonView, isChecked) -> {
                    // Any change clears the option's error highlight.
                    tvTitle.setSelected(false);
                    if (isChecked) {
                        if (selection.getInputQuantity() <= 0) {
                            selection.setInputQuantity(1);
                        }
                        report(null, selection);
                    } else if (callback != null) {
                        callback.onRemoveOption(selection);
                    }
                });
                boxSelection.addView(itemView);
            }
        }

        /**
         * Moves the single pick of a radio or drop-down option; null takes it back.
         */
        private void pickSingle(BundleSelectionModel selection) {
            // Every call, even a repeated pick, clears the error highlight first.
            tvTitle.setSelected(false);
            BundleSelectionModel previous = selected;
            // Compares by identity. Picking the same object again does nothing, while an equal but
            // distinct object counts as a change.
            if (selection == previous) {
                return;
            }
            selected = selection;
            if (selection == null) {
                viewQuantity.setVisibility(GONE);
                if (previous != null && callback != null) {
                    callback.onRemoveOption(previous);
                }
                return;
            }
            // The box shows the stored input quantity, or 1 when that is 0 or less: stored 0 shows
            // 1, stored 3 shows 3. The value is written back so the reported selection matches the
            // box.
            int quantity = selection.getInputQuantity() > 0 ? selection.getInputQuantity() : 1;
            selection.setInputQuantity(quantity);
            viewQuantity.setQuantity(quantity);
            // If the selection does not allow its quantity to change, the box is still shown but
            // disabled.
            viewQuantity.setEnabled(selection.isCanChangeQty());
            viewQuantity.setVisibility(VISIBLE);
            // The first pick sends onAddOption. Moving from one selection to another sends
            // onReplaceOption with both selections.
            report(previous, selection);
        }

        private void report(BundleSelectionModel previous, BundleSelectionModel selection) {
            if (callback == null) {
                return;
            }
            if (previous == null) {
                callback.onAddOption(selection);
            } else {
                callback.onReplaceOption(previous, selection);
            }
        }

        @Override
        public void onProductQuantityChanged(int quantity) {
            // Only single-choice options have a pick here, so with none picked the change is
            // dropped. Otherwise the new quantity is written to the selection, and the same
            // selection is sent to onAddOption again with that quantity.
            if (selected != null) {
                selected.setInputQuantity(quantity);
                if (callback != null) {
                    callback.onAddOption(selected);
                }
            }
        }
    }
}
