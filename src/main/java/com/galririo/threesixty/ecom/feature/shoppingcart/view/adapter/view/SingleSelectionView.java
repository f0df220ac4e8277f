/*
 * Turns one option model of a cart line into a title and a comma-joined value line. Each of the
 * four build methods walks its model's entries and keeps the chosen ones as strings, through
 * withPrice where a price may apply. It then hands the title and strings to display, which writes
 * the two text views only when at least one string was kept. A false result means nothing was
 * written, so the views still hold whatever they showed before and the caller must hide the row.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * One chosen option of a cart line: the option's title and what was chosen for it. Each build
 * method answers whether anything was chosen; a row with nothing chosen is not shown.
 */
public class SingleSelectionView extends CustomView {

    /**
     * Inputs whose chosen value is the text the buyer typed.
     */
    private static final List<String> TYPED_INPUTS = new ArrayList<>();

    static {
        // Entries are matched against the lowercased input type, so an entry here only ever
        // matches if it is lowercase.
        TYPED_INPUTS.add("field");
        TYPED_INPUTS.add("area");
        // Every entry of DATE_TIME_LIST counts as typed too, under the same lowercase rule.
        TYPED_INPUTS.addAll(JmCommon.Product.CustomOptions.DATE_TIME_LIST);
    }

    @Bind(R.id.tvSelectionTitle)
    TextView tvSelectionTitle;

    @Bind(R.id.tvSelectionValue)
    TextView tvSelectionValue;

    public SingleSelectionView(Context context) {
        super(context);
    }

    public SingleSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shopping_cart_single_selection_view;
    }

    /**
     * Typed inputs show the typed text, choices show their names; with showPrice a choice that
     * costs extra shows its price after the name.
     */
    public boolean buildSimpleOption(SimpleOptionModel optionModel, boolean showPrice) {
        if (optionModel == null || optionModel.getSelections() == null) {
            return false;
        }
        // A null input type counts as a choice input, so isSelected decides instead of the typed
        // text.
        boolean typed = optionModel.getInputType() != null
                && TYPED_INPUTS.contains(optionModel.getInputType().toLowerCase());
        List<String> values = new ArrayList<>();
        for (SimpleSelectionModel selection : optionModel.getSelections()) {
            if (typed) {
                // Blank or whitespace-only entries are dropped, so a typed option left empty
                // produces no row even though it has selections.
                if (selection.getInputValue() != null && !selection.getInputValue().trim().isEmpty()) {
                    values.add(selection.getInputValue().trim());
                }
            } else if (selection.isSelected()) {
                // A zero price, or showPrice false, passes null so withPrice adds no suffix; e.g.
                // name Large with display price 2.00 becomes "Large (+2.00)".
                values.add(withPrice(selection.getName(),
                        showPrice && selection.getPrice() != 0 ? selection.getDisplayPrice() : null));
            }
        }
        return display(optionModel.getTitle(), values);
    }

    /**
     * Each chosen selection with its quantity, e.g. "2 x Extra cheese".
     */
    public boolean buildBundleOption(BundleOptionModel optionModel) {
        if (optionModel == null || optionModel.getSelections() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (BundleSelectionModel selection : optionModel.getSelections()) {
            // A selection counts when flagged or when a quantity was entered, so an entered
            // quantity shows even if the flag is off.
            if (selection.isSelected() || selection.getInputQuantity() > 0) {
                // A flagged selection with quantity 0 still reads as one: quantity 0 gives "1 x
                // Name", quantity 3 gives "3 x Name".
                int quantity = Math.max(selection.getInputQuantity(), 1);
                values.add(quantity + " x " + selection.getName());
            }
        }
        return display(optionModel.getTitle(), values);
    }

    public boolean buildConfigurableOption(AssociatedAttributeModel attributeModel,
                                           boolean showPrice) {
        if (attributeModel == null || attributeModel.getValueList() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (AttributeValueModel value : attributeModel.getValueList()) {
            if (value.isSelected()) {
                values.add(withPrice(value.getName(),
                        showPrice && value.getPrice() != 0 ? value.getDisplayPrice() : null));
            }
        }
        // The row title comes from the attribute's name here, where the other build methods use a
        // title or label.
        return display(attributeModel.getName(), values);
    }

    public boolean buildSCAttribute(SCAttributeModel attributeModel, boolean showPrice) {
        if (attributeModel == null || attributeModel.getOptionModelList() == null) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (SCOptionModel option : attributeModel.getOptionModelList()) {
            if (option.isSelected()) {
                values.add(withPrice(option.getLabel(),
                        showPrice && option.getPrice() != 0 ? option.getDisplayPrice() : null));
            }
        }
        return display(attributeModel.getLabel(), values);
    }

    /**
     * A null name becomes empty text, and a null or empty price leaves the name without a suffix.
     */
    private static String withPrice(String name, String displayPrice) {
        String text = name == null ? "" : name;
        if (!TextUtils.isEmpty(displayPrice)) {
            text += " (+" + displayPrice + ")";
        }
        return text;
    }

    private boolean display(String title, List<String> values) {
        // Returning before any setText leaves both views untouched, so they keep text from an
        // earlier bind.
        if (values.isEmpty()) {
            return false;
        }
        tvSelectionTitle.setText(title == null ? "" : title);
        // Values keep model order, e.g. Red and Blue give "Red, Blue".
        tvSelectionValue.setText(TextUtils.join(", ", values));
        return true;
    }
}
