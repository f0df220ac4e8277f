/*
 * Lets a registering customer choose between private and business, showing the company inputs only
 * for business. The boolean isCompany records the choice, and displayView restyles the two buttons
 * and shows or hides mCompanyView to match it; a click first reports the new choice through
 * Callback and then restyles. companyInfoCanBeShown, set by setNormalMode or setBusinessTypeOnly,
 * gates both setIsCompany and the visibility of the three company inputs, so a caller must pick a
 * mode before applying field settings or a stored customer type. The company getters read their
 * inputs only while isCompany is true.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

public class CustomerTypeView extends CustomView {

    public interface Callback {

        void onChangeCustomerType(boolean isCompany);

    }

    @Bind(R.id.tvCustomerType)
    public TextView tvCustomerType;
    @Bind(R.id.tvCustomerBusiness)
    TextView tvBusiness;
    @Bind(R.id.tvCustomerPrivate)
    TextView tvPrivate;
    @Bind(R.id.boxCompany)
    View mCompanyView;
    @Bind(R.id.viewCompanyName)
    public CustomTextInputView viewCompanyName;
    @Bind(R.id.viewCOCNumber)
    public CustomTextInputView viewCOCNumber;
    @Bind(R.id.viewVAT)
    public CustomTextInputView viewVAT;
    @Bind(R.id.viewSelector)
    public View viewSelector;

    private final String SELECTED_TEXT_COLOR = "#FFFFFF";
    private final String UNSELECTED_TEXT_COLOR = "#4657A1";

    final boolean PRIVATE = false;
    final boolean BUSINESS = true;

    /**
     * Current choice, read by the company getters, so text left in the company inputs is not
     * returned after switching back to private.
     */
    boolean isCompany = false;

    private Callback mCallback;

    public CustomerTypeView(Context context) {
        super(context);
    }

    public CustomerTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_customer_type;
    }

    @Override
    protected void initUI() {
        // Starts in private mode: the company block is hidden and the private button is styled as
        // selected.
        displayView(PRIVATE);
        displayHint();
    }

    public void displayHint() {
        viewCompanyName.setHintText(getResources().getString(R.string.my_account_info_label_company_name));
        viewCOCNumber.setHintText(getResources().getString(R.string.my_account_info_label_coc));
        viewVAT.setHintText(getResources().getString(R.string.my_account_info_label_vat_tax));
    }

    @OnClick(R.id.tvCustomerPrivate)
    public void onPrivateClick() {
        // The callback runs before displayView, so getIsCompany() inside onChangeCustomerType
        // still returns the previous choice.
        if (mCallback != null) {
            mCallback.onChangeCustomerType(PRIVATE);
        }
        displayView(PRIVATE);
    }

    @OnClick(R.id.tvCustomerBusiness)
    public void onBusinessClick() {
        if (mCallback != null) {
            mCallback.onChangeCustomerType(BUSINESS);
        }
        displayView(BUSINESS);
    }

    /**
     * Stores the choice and applies the matching look: the selected button gets the selected
     * drawable and white text, the other gets its plain drawable and the unselected colour, and
     * the company block is shown only for business.
     */
    private void displayView(boolean isBusiness) {
        isCompany = isBusiness;
        if (!isBusiness) {
            mCompanyView.setVisibility(View.GONE);

            tvPrivate.setBackgroundResource(R.drawable.round_border_register_button_left_selected);
            tvPrivate.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));

            tvBusiness.setBackgroundResource(R.drawable.round_border_register_button_right);
            tvBusiness.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));
        } else {
            mCompanyView.setVisibility(View.VISIBLE);

            tvPrivate.setBackgroundResource(R.drawable.round_border_register_button_left);
            tvPrivate.setTextColor(Color.parseColor(UNSELECTED_TEXT_COLOR));

            tvBusiness.setBackgroundResource(R.drawable.round_border_register_button_right_selected);
            tvBusiness.setTextColor(Color.parseColor(SELECTED_TEXT_COLOR));
        }
    }

    /**
     * False until setNormalMode or setBusinessTypeOnly runs; while false the company inputs stay
     * hidden and setIsCompany is ignored, though the selector buttons can still switch isCompany.
     */
    boolean companyInfoCanBeShown;

    public void displayCompanyNameView(AdditionalFieldModel additionalFieldModel) {
        // An input is shown only when the mode allows company info and the model marks it visible;
        // the required flag is applied either way, so a hidden input can still be marked required.
        if (companyInfoCanBeShown) {
            viewCompanyName.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        } else {
            viewCompanyName.setVisibility(View.GONE);
        }
        viewCompanyName.setRequire(additionalFieldModel.isRequired());
    }

    public void displayCompanyCocNumberView(AdditionalFieldModel additionalFieldModel) {
        if (companyInfoCanBeShown) {
            viewCOCNumber.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        } else {
            viewCOCNumber.setVisibility(View.GONE);
        }
        viewCOCNumber.setRequire(additionalFieldModel.isRequired());
    }

    public void displayCompanyVatNumberView(AdditionalFieldModel additionalFieldModel) {
        if (companyInfoCanBeShown) {
            viewVAT.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        } else {
            viewVAT.setVisibility(View.GONE);
        }
        viewVAT.setRequire(additionalFieldModel.isRequired());
    }

    /**
     * Forces private: companyInfoCanBeShown becomes false, so later setIsCompany calls have no
     * effect.
     */
    public void setPrivateTypeOnly() {
        companyInfoCanBeShown = false;

        viewSelector.setVisibility(View.GONE);

        mCompanyView.setVisibility(View.GONE);

        isCompany = false;
    }

    /**
     * Sets isCompany directly without calling displayView, so the hidden selector buttons keep
     * whatever styling they had.
     */
    public void setBusinessTypeOnly() {
        companyInfoCanBeShown = true;

        viewSelector.setVisibility(View.GONE);

        mCompanyView.setVisibility(View.VISIBLE);

        isCompany = true;
    }

    /**
     * Allows company info and shows the selector again, leaving isCompany and the company block as
     * they were.
     */
    public void setNormalMode() {
        companyInfoCanBeShown = true;

        viewSelector.setVisibility(View.VISIBLE);
    }

    public void setRequire(boolean require) {
        String customerTypeTitle = getContext().getString(R.string.my_account_info_label_customer_type);
        if (require) {
            customerTypeTitle += "*";
        }
        tvCustomerType.setText(customerTypeTitle);
    }

    public void clearError() {
        viewCompanyName.clearError();
        viewCOCNumber.clearError();
    }

    public String getCompanyName() {
        // For a private customer this returns an empty result even if the input still holds text.
        return getIsCompany() ? viewCompanyName.getText().trim() : "";
    }

    public String getCocNumber() {
        return getIsCompany() ? viewCOCNumber.getText().trim() : "";
    }

    public String getVatTaxNumber() {
        return getIsCompany() ? viewVAT.getText().trim() : "";
    }

    public void setCompanyName(String companyName) {
        viewCompanyName.setText(companyName);
    }

    public void setCompanyCOCNumber(String cocNumber) {
        viewCOCNumber.setText(cocNumber);
    }

    public void setCompanyVAT(String vatNumber) {
        viewVAT.setText(vatNumber);
    }

    public boolean getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(boolean isCompany) {
        // Ignored while company info is not allowed, so a private-only form stays private.
        if (!companyInfoCanBeShown) {
            return;
        }
        this.isCompany = isCompany;
        displayView(isCompany);
    }

}
