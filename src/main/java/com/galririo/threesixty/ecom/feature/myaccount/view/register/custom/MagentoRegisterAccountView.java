/*
 * Builds the extra registration fields of a form at run time. renderView turns each visible field
 * model into a matching input view, hands it the callback and appends it to the bound rootView
 * container. showViewInError later scans that same container, highlights the child whose model key
 * matches and returns a scroll offset. clearShowError also scans it and removes every highlight.
 * renderView must run before the error methods, since they only see the views it added.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.register.additional.AdditionalSelectedCallback;
import com.galririo.threesixty.ecom.view.custom.register.additional.BaseAdditionalView;
import com.galririo.threesixty.ecom.view.custom.register.additional.EmptyCustomAdditionalView;
import com.galririo.threesixty.ecom.view.custom.register.additional.date.CustomAdditionalDateView;
import com.galririo.threesixty.ecom.view.custom.register.additional.dropdown.CustomAdditionalDropDownView;
import com.galririo.threesixty.ecom.view.custom.register.additional.input.CustomAdditionalTextInput;

import java.util.List;

public class MagentoRegisterAccountView extends CustomView {

    @Bind(R.id.rootView)
    LinearLayout rootView;

    /**
     * Holds the callback passed to the latest renderView call; each created view also receives it
     * directly.
     */
    private AdditionalSelectedCallback mCallBack;

    public MagentoRegisterAccountView(Context context) {
        super(context);
    }

    public MagentoRegisterAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoRegisterAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_register_account;
    }

    /**
     * Only appends views and never removes any, so a second call adds a second copy of each field.
     * The callback is stored even when the list is null or empty, in which case nothing is added.
     */
    public void renderView(List<AdditionalFieldModel> additionalFieldModels, AdditionalSelectedCallback callBack) {

        mCallBack = callBack;

        if (additionalFieldModels == null || additionalFieldModels.isEmpty()) {
            return;
        }

        for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {

            // Hidden fields and fields without a key or type are skipped: the key is needed later
            // to find the view again, and the type chooses the view class.
            if (!additionalFieldModel.isVisible()
                    || additionalFieldModel.getKey() == null
                    || additionalFieldModel.getType() == null) {
                continue;
            }

            if (additionalFieldModel.getKey() != null
                    && additionalFieldModel.getKey().equalsIgnoreCase("is_subscribed")) {
                // the subscription field is not rendered here
                continue;
            }

            BaseAdditionalView additionalView = createAdditionalViewForType(additionalFieldModel);

            additionalView.setCallback(callBack);
            additionalView.renderAdditional(additionalFieldModel);

            rootView.addView(additionalView);
        }
    }

    /**
     * Highlights every field in the list and returns the first non-zero offset; fields that match
     * no view give 0 and so never win. Example: offsets 0, 340, 120 return 340.
     */
    public int showViewInError(List<AdditionalFieldModel> additionalFieldModels) {
        int positionError = 0;
        for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            int value = showViewInError(additionalFieldModel);
            if (positionError == 0) {
                positionError = value;
            }
        }

        return positionError;
    }

    /**
     * Scans every child, so when several share the key, each is highlighted and the last one's
     * offset is returned. The offset is the child's bottom edge minus the action bar height, e.g.
     * a bottom of 800 px with a 112 px bar gives 688. Returns 0 for a null model or when nothing
     * matches.
     */
    public int showViewInError(AdditionalFieldModel additionalFieldModel) {
        int position = 0;
        if (additionalFieldModel != null) {
            String key = additionalFieldModel.getKey();
            int size = rootView.getChildCount();

            for (int i = 0; i < size; i++) {
                View v = rootView.getChildAt(i);

                if (v instanceof BaseAdditionalView) {
                    AdditionalFieldModel option = ((BaseAdditionalView) v).getAdditionalFieldModel();

                    if (option != null && option.getKey().equalsIgnoreCase(key)) {
                        ((BaseAdditionalView) v).highlightView();

                        int actionBottomHeight = getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                        position = v.getBottom() - actionBottomHeight;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Removes the highlight from every additional-field child and leaves other children alone.
     */
    public void clearShowError() {
        int size = rootView.getChildCount();

        for (int i = 0; i < size; i++) {
            View v = rootView.getChildAt(i);

            if (v instanceof BaseAdditionalView) {
                ((BaseAdditionalView) v).clearHighlightView();
            }
        }
    }

    /**
     * Picks the view class from the model type, compared ignoring case: a text input for field, a
     * drop-down view, a date view, and a text input switched to password entry for password. Radio
     * and any unknown type get an empty view, so every accepted field still has a child to
     * highlight.
     */
    private BaseAdditionalView createAdditionalViewForType(
            AdditionalFieldModel additionalFieldModel) {

        String fieldType = additionalFieldModel.getType();
        if ("field".equalsIgnoreCase(fieldType)) {

            return new CustomAdditionalTextInput(getContext());

        } else if ("drop_down".equalsIgnoreCase(fieldType)) {

            return new CustomAdditionalDropDownView(getContext());

        } else if ("radio".equalsIgnoreCase(fieldType)) {

            return new EmptyCustomAdditionalView(getContext());

        } else if ("date".equalsIgnoreCase(fieldType)) {

            return new CustomAdditionalDateView(getContext());

        } else if ("password".equalsIgnoreCase(fieldType)) {

            CustomAdditionalTextInput additionalTextInput = new CustomAdditionalTextInput(getContext());
            additionalTextInput.setInputTypeForPassword();

            return additionalTextInput;

        } else {

            return new EmptyCustomAdditionalView(getContext());
        }
    }
}
