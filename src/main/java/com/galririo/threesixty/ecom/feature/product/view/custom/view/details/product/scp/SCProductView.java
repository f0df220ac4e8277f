/*
 * Shows a product's selectable attributes and custom options on the detail screen, and reports a
 * pixel position for a field in error. renderSCAttributeList builds one view per attribute model
 * and keeps these views in a map keyed by the attribute's index. Each model gets either a
 * color-swatch grid or a plain attribute view. renderSCAttribute, clearHighlightView,
 * highlightErrorView and renderFirstDefaultOption reach the views only through that map, so they
 * do nothing until a non-empty list has been rendered. Only the attribute at index 0 starts
 * enabled with its options; the others stay disabled and empty until renderSCAttribute fills them
 * by index.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.SCProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute.SCAttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute.SCColorSwatchesAttributeView;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCProductView extends CustomView
        implements SCProductViewBehavior {

    @Bind(R.id.boxAttribute)
    LinearLayout boxAttribute;

    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * The map store the list of attribute view
     */
    private Map<Integer, CustomView> mAttributeViewManager;

    public SCProductView(Context context) {
        super(context);
    }

    public SCProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_sc_product_view;
    }

    @Override
    public void renderSCAttributeList(List<SCAttributeModel> data,
                                      OptionSelectedCallback callback) {
        // A null or empty list leaves the view untouched, including any map from an earlier call.
        if (data != null && !data.isEmpty()) {
            // The map is rebuilt on each non-empty call and keyed by getIndex(). An attribute
            // whose index repeats replaces the earlier map entry, while both views stay added to
            // boxAttribute.
            mAttributeViewManager = new HashMap<>();
            for (SCAttributeModel attributeData : data) {
                // Attributes flagged for color swatches get a grid of swatch images; the rest get
                // SCAttributeView. Both branches run the same steps, so a change to one usually
                // belongs in the other.
                if (attributeData.isSupportColorSwatches()) {
                    SCColorSwatchesAttributeView attributeView =
                            new SCColorSwatchesAttributeView(getContext());
                    attributeView.setData(attributeData);
                    attributeView.renderTitle(attributeData.getLabel());
                    final int index = attributeData.getIndex();
                    // Index 0 alone is enabled and given its options now. Later attributes are
                    // rendered with null, which leaves them empty until renderSCAttribute supplies
                    // options for their index.
                    if (index == 0) {
                        attributeView.setEnabled(true);
                        attributeView.renderData(attributeData.getOptionModelList());
                    } else {
                        attributeView.setEnabled(false);
                        attributeView.renderData(null);
                    }
                    attributeView.setCallback(callback);
                    boxAttribute.addView(attributeView);
                    mAttributeViewManager.put(index, attributeView);
                } else {
                    SCAttributeView attributeView = new SCAttributeView(getContext());
                    attributeView.setData(attributeData);
                    attributeView.renderTitle(attributeData.getLabel());
                    final int index = attributeData.getIndex();
                    if (index == 0) {
                        attributeView.setEnabled(true);
                        attributeView.renderData(attributeData.getOptionModelList());
                    } else {
                        attributeView.setEnabled(false);
                        attributeView.renderData(null);
                    }
                    attributeView.setCallback(callback);
                    boxAttribute.addView(attributeView);
                    mAttributeViewManager.put(index, attributeView);
                }
            }
            // Runs only after the loop, once the map holds every view, so the view stored under
            // index 0 can apply its preselected options.
            renderFirstDefaultOption();
        }
    }

    /**
     * Enables or disables the attribute view whose index equals linkId. Enabling passes
     * attributeValueList to that view; disabling renders null, which empties its options. An
     * unknown linkId, or a call before renderSCAttributeList built the map, is ignored.
     */
    @Override
    public void renderSCAttribute(int linkId,
                                  List<SCOptionModel> attributeValueList,
                                  boolean enabled) {
        if (mAttributeViewManager != null && mAttributeViewManager.containsKey(linkId)) {
            CustomView attributeView = mAttributeViewManager.get(linkId);
            if (enabled) {
                attributeView.setEnabled(true);
                if (attributeView instanceof SCAttributeView) {
                    ((SCAttributeView) attributeView).renderData(attributeValueList);
                } else if (attributeView instanceof SCColorSwatchesAttributeView) {
                    ((SCColorSwatchesAttributeView) attributeView).renderData(attributeValueList);
                }
            } else {
                attributeView.setEnabled(false);
                if (attributeView instanceof SCAttributeView) {
                    ((SCAttributeView) attributeView).renderData(null);
                } else if (attributeView instanceof SCColorSwatchesAttributeView) {
                    ((SCColorSwatchesAttributeView) attributeView).renderData(null);
                }
            }
        }
    }

    @Override
    public void renderSettings(boolean stockTrack, boolean backOrderAllowed) {
        // Do nothing
    }

    @Override
    public void renderQuantity(int quantity) {
        // Do nothing
    }

    /**
     * Custom options go to boxCustomOption only when the list has entries; a null or empty list
     * leaves its current contents as they are.
     */
    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList,
                              OptionSelectedCallback callback) {
        if (productOptionList != null && !productOptionList.isEmpty()) {
            boxCustomOption.renderOptions(true, productOptionList, callback);
        }
    }

    /**
     * Removes the error highlight from every attribute view in the map, then clears errors in the
     * custom option block. The second step runs even when no attributes were rendered.
     */
    @Override
    public void clearHighlightView() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            for (CustomView attributeView : mAttributeViewManager.values()) {
                if (attributeView instanceof SCAttributeView) {
                    ((SCAttributeView) attributeView).clearHighlightErrorView();
                } else if (attributeView instanceof SCColorSwatchesAttributeView) {
                    ((SCColorSwatchesAttributeView) attributeView).clearHighlightErrorView();
                }
            }
        }
        boxCustomOption.clearShowError();
    }

    /**
     * Returns a vertical pixel position for the field behind errObj. It returns 0 when errObj is
     * neither an SCAttributeModel nor a SimpleOptionModel, or when no attribute views exist.
     */
    @Override
    public int highlightErrorView(Object errObj) {
        int errorItemPosition = 0;

        if (errObj instanceof SCAttributeModel) {
            if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
                final int index = ((SCAttributeModel) errObj).getIndex();
                CustomView attributeView = mAttributeViewManager.get(index);
                if (attributeView instanceof SCAttributeView) {
                    ((SCAttributeView) attributeView).highlightErrorView();
                } else if (attributeView instanceof SCColorSwatchesAttributeView) {
                    ((SCColorSwatchesAttributeView) attributeView).highlightErrorView();
                }
                // The attribute view's bottom edge, measured relative to boxAttribute, is offset
                // by the action bar height. For example, a view ending at 300 px with a 56 px bar
                // yields 356.
                final int actionBarHeight = getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                errorItemPosition = attributeView.getBottom() + actionBarHeight;
            }
        } else if (errObj instanceof SimpleOptionModel) {
            // For a custom option, the position is boxCustomOption's top plus the offset that
            // showViewInError returns for the failing option.
            errorItemPosition = boxCustomOption.getTop()
                    + boxCustomOption.showViewInError((SimpleOptionModel) errObj);
        }

        return errorItemPosition;
    }

    /**
     * Returns 0 on every call; renderQuantity ignores its argument, so this view keeps no
     * quantity.
     */
    @Override
    public int getQuantity() {
        return 0;
    }

    /**
     * Applies preselected options only for the attribute stored under index 0. If no attribute has
     * index 0, get returns null, both instanceof checks fail and nothing happens.
     */
    private void renderFirstDefaultOption() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            final CustomView attributeView = mAttributeViewManager.get(0);
            if (attributeView instanceof SCAttributeView) {
                ((SCAttributeView) attributeView).renderDefaultOptions();
            } else if (attributeView instanceof SCColorSwatchesAttributeView) {
                ((SCColorSwatchesAttributeView) attributeView).renderDefaultOptions();
            }
        }
    }
}
