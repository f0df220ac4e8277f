/*
 * Placeholder extra field that inflates cs_custom_aditional_empty_view and ignores every call. It
 * renders nothing, never highlights or takes focus, and never stores the model.
 * getAdditionalFieldModel therefore returns null for it unless the public field is set from
 * outside.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

public class EmptyCustomAdditionalView extends BaseAdditionalView {
    public EmptyCustomAdditionalView(Context context) {
        super(context);
    }

    public EmptyCustomAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyCustomAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides initUI without calling super, so any setup in the parent's initUI is skipped for
     * this view.
     */
    @Override
    protected void initUI() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_empty_view;
    }

    @Override
    public void renderAdditional(AdditionalFieldModel additionalFieldModel) {
        // Do nothing
    }

    @Override
    public void clearHighlightView() {
        // DO nothing
    }

    @Override
    public void highlightView() {
        // Do nothing
    }

    @Override
    public void focusView() {
        // Do nothing
    }
}
