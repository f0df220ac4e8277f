/*
 * Lays out the choices of a configurable product: one attribute view per associated attribute,
 * stacked in boxAttribute, plus a custom option box for extra options. renderAttributeList builds
 * the views and records each under its attribute index in mAttributeViewManager. Only index 0
 * starts enabled with its values; later ones stay disabled and empty until renderAttribute
 * supplies values for them. Selections flow out through the OptionSelectedCallback handed to every
 * child view. When a check fails, highlightErrorView marks the failing attribute or option and
 * returns a vertical position for the caller to scroll to.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ConfigurableProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.AttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.ColorSwatchesAttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurableProductView extends CustomView implements ConfigurableProductViewBehavior {

    @Bind(R.id.boxAttribute)
    LinearLayout boxAttribute;
    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Maps an attribute's index to its view, which is either an AttributeView or a
     * ColorSwatchesAttributeView; it stays null until renderAttributeList receives a non-empty
     * list.
     */
    private Map<Integer, CustomView> mAttributeViewManager;

    public ConfigurableProductView(Context context) {
        super(context);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_product_view;
    }

    @Override
    public void renderSettings(boolean haveStock, boolean isAllowOutOfStockProduct) {

    }

    @Override
    public void renderQuantity(int quantity) {

    }

    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList, OptionSelectedCallback callback) {
        // A null or empty list leaves the custom option box untouched.
        if (productOptionList != null && !productOptionList.isEmpty()) {
            boxCustomOption.renderOptions(true, productOptionList, callback);
        }
    }

    @Override
    public void renderAttributeList(List<AssociatedAttributeModel> data, OptionSelectedCallback callback) {
        if (data != null && !data.isEmpty()) {
            // Rebuilt on each non-empty call, while a null or empty list keeps the previous map.
            mAttributeViewManager = new HashMap<>();

            for (AssociatedAttributeModel attributeData : data) {
                // Both branches do the same steps; only the view class differs, chosen by whether
                // the attribute supports colour swatches.
                if (attributeData.isSupportColorSwatches()) {
                    ColorSwatchesAttributeView attributeView = new ColorSwatchesAttributeView(getContext());
                    attributeView.setData(attributeData);
                    attributeView.renderTitle(attributeData.getName());

                    int index = attributeData.getIndex();
                    // Only the attribute with index 0 starts enabled with its values; any other
                    // index gets a disabled view with no values until renderAttribute is called
                    // for it.
                    if (index == 0) {
                        attributeView.setEnabled(true);
                        attributeView.renderData(attributeData.getValueList());
                    } else {
                        attributeView.setEnabled(false);
                        attributeView.renderData(null);
                    }
                    attributeView.setCallback(callback);
                    boxAttribute.addView(attributeView);
                    // If two attributes share an index, both are added to the layout, but only the
                    // later one stays reachable through the map.
                    mAttributeViewManager.put(index, attributeView);
                } else {
                    AttributeView attributeView = new AttributeView(getContext());
                    attributeView.setData(attributeData);
                    attributeView.renderTitle(attributeData.getName());

                    int index = attributeData.getIndex();
                    if (index == 0) {
                        attributeView.setEnabled(true);
                        attributeView.renderData(attributeData.getValueList());
                    } else {
                        attributeView.setEnabled(false);
                        attributeView.renderData(null);
                    }
                    attributeView.setCallback(callback);
                    boxAttribute.addView(attributeView);
                    mAttributeViewManager.put(index, attributeView);
                }
            }

            // Runs after every view exists, so a value already marked selected in attribute 0 can
            // report itself through the callback.
            renderFirstDefaultOption();
        }
    }

    @Override
    public void renderAttribute(int index, List<AttributeValueModel> data, boolean isEnable) {
        // Does nothing before renderAttributeList has built the map, or for an index that has no
        // view.
        if (mAttributeViewManager != null && mAttributeViewManager.containsKey(index)) {
            CustomView attributeView = mAttributeViewManager.get(index);
            // Enabling shows the given values; disabling clears the list whatever data was passed.
            if (isEnable) {
                attributeView.setEnabled(true);
                if(attributeView instanceof AttributeView){
                    ((AttributeView) attributeView).renderData(data);
                } else if(attributeView instanceof ColorSwatchesAttributeView) {
                    ((ColorSwatchesAttributeView) attributeView).renderData(data);
                }
            } else {
                attributeView.setEnabled(false);
                if(attributeView instanceof AttributeView){
                    ((AttributeView) attributeView).renderData(null);
                } else if(attributeView instanceof ColorSwatchesAttributeView) {
                    ((ColorSwatchesAttributeView) attributeView).renderData(null);
                }
            }
        }
    }

    private void renderFirstDefaultOption() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            // Looks up key 0, not the first entry; with no view under index 0 the get returns null
            // and neither branch runs.
            CustomView attributeView = mAttributeViewManager.get(0);
            if(attributeView instanceof AttributeView){
                ((AttributeView) attributeView).renderDefaultOptions();
            } else if(attributeView instanceof ColorSwatchesAttributeView) {
                ((ColorSwatchesAttributeView) attributeView).renderDefaultOptions();
            }
        }
    }

    @Override
    public void clearHighlightView() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            // Clears the error mark on every attribute view; the custom option box is not touched
            // here.
            for (CustomView attributeView : mAttributeViewManager.values()) {
                if (attributeView instanceof AttributeView) {
                    ((AttributeView) attributeView).clearHighlightErrorView();
                } else if (attributeView instanceof ColorSwatchesAttributeView) {
                    ((ColorSwatchesAttributeView) attributeView).clearHighlightErrorView();
                }
            }
        }
    }

    @Override
    public int highlightErrorView(Object object) {
        // Stays 0 for any object that is neither an attribute nor an option, and for an attribute
        // when no views exist.
        int location = 0;
        if (object instanceof AssociatedAttributeModel) {
            if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
                int index = ((AssociatedAttributeModel) object).getIndex();
                CustomView attributeView = mAttributeViewManager.get(index);
                if (attributeView instanceof AttributeView) {
                    ((AttributeView) attributeView).highlightErrorView();
                } else if (attributeView instanceof ColorSwatchesAttributeView) {
                    ((ColorSwatchesAttributeView) attributeView).highlightErrorView();
                }

                // The action bar height is added to the view's bottom, which Android measures from
                // the top of its parent; for example, a bottom of 400 px with a 56 px bar gives
                // 456.
                int offset = getContext().getResources().getDimensionPixelOffset(R.dimen.common_action_bar_height);
                location = attributeView.getBottom() + offset;
            }
        } else if (object instanceof SimpleOptionModel) {
            // For an option, the result is the box's top plus the offset that showViewInError
            // returns for the failing option inside it.
            location = boxCustomOption.getTop() + boxCustomOption.showViewInError((SimpleOptionModel) object);
        }

        return location;
    }
}
