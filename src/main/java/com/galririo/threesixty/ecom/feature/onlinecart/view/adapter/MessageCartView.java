package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The shop's notice on one line of the online cart, such as a quantity that is no longer in
 * stock. An item in error shows its notice as an error, otherwise an info or a warning is shown
 * by its type; without a notice the view is hidden.
 */
public class MessageCartView extends CustomView {

    /**
     * Notice type of a warning, as the shop sends it (1 is an info).
     */
    static final int TYPE_WARNING = 2;

    @Bind(R.id.tvCartMessage)
    TextView tvCartMessage;

    public MessageCartView(Context context) {
        super(context);
    }

    public MessageCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_cart_item_message_view;
    }

    public void displayMessages(CartItemModel cartItemModel) {
        SuccessModel message = cartItemModel != null ? cartItemModel.getHasMessages() : null;
        if (message == null || TextUtils.isEmpty(message.getMessage())) {
            setVisibility(GONE);
            return;
        }
        int colorId;
        if (cartItemModel.isHasError()) {
            colorId = R.color.checkout_message_error;
        } else if (message.getType() == TYPE_WARNING) {
            colorId = R.color.checkout_message_warning;
        } else {
            colorId = R.color.checkout_message_info;
        }
        tvCartMessage.setText(message.getMessage());
        tvCartMessage.setTextColor(ContextCompat.getColor(getContext(), colorId));
        setVisibility(VISIBLE);
    }
}
