/*
 * Switches between a default hint panel and a customer panel that shows a user's name and email.
 * displayDefault and a null user both show the default panel, but only displayDefault also sets
 * the hint title.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CustomerInfoView extends CustomView {

    @Bind(R.id.layoutDefault)
    LinearLayout layoutDefault;

    @Bind(R.id.layoutCustomerInfo)
    LinearLayout layoutCustomerInfo;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvCustomerName)
    TextView tvCustomerName;

    @Bind(R.id.tvCustomerEmail)
    TextView tvCustomerEmail;

    @Bind(R.id.tvCustomerPhone)
    TextView tvCustomerPhone;

    @Bind(R.id.tvCustomerDob)
    TextView tvCustomerDob;

    public CustomerInfoView(Context context) {
        super(context);
    }

    public CustomerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_customer_info_details_view;
    }

    public void displayDefault() {
        layoutDefault.setVisibility(VISIBLE);
        layoutCustomerInfo.setVisibility(GONE);
        tvTitle.setText(getContext().getString(R.string.checkout_label_customer_info_hint));
    }

    /**
     * Both branches swap the two panels so that exactly one of them is visible afterwards.
     */
    public void displayCustomerInfo(UserModel userModel) {
        if (userModel != null) {
            layoutDefault.setVisibility(GONE);
            layoutCustomerInfo.setVisibility(VISIBLE);
            // First and last name are joined by one space, so "A" and "B" give "A B".
            tvCustomerName.setText(userModel.getFirstName() + " " + userModel.getLastName());
            tvCustomerEmail.setText(userModel.getEmail());
            // Phone and date of birth are hidden for every non-null user; nothing here ever fills
            // them.
            tvCustomerPhone.setVisibility(GONE);
            tvCustomerDob.setVisibility(GONE);
        } else {
            // This branch does not set tvTitle, so the title keeps whatever it last showed.
            layoutCustomerInfo.setVisibility(GONE);
            layoutDefault.setVisibility(VISIBLE);
        }
    }
}
