/*
 * Shows one message's header together with either its link details or an error. Both render
 * methods share renderHeader for the title and time, then set the visibility of the product box,
 * link button and error text to fit the case. The link button posts an event rather than acting
 * itself. getErrorText and getLinkLabel map type numbers to string resources.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.text.DateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The head of a message and what it links to: its title and time, the product it names, and a
 * button that opens the link. A link that no longer leads anywhere shows why instead.
 */
public class MessageDetailView extends CustomView {

    /**
     * These fields are set by ButterKnife from the layout that getLayoutId names, so they must be
     * bound before either render method runs.
     */
    @Bind(R.id.tvMessageDetailTitle)
    TextView tvMessageDetailTitle;
    @Bind(R.id.tvMessageDetailTime)
    TextView tvMessageDetailTime;
    @Bind(R.id.boxMessageProduct)
    View boxMessageProduct;
    @Bind(R.id.imvMessageProduct)
    ImageView imvMessageProduct;
    @Bind(R.id.tvMessageProductName)
    TextView tvMessageProductName;
    @Bind(R.id.btnMessageLink)
    TextView btnMessageLink;
    @Bind(R.id.tvMessageError)
    TextView tvMessageError;

    public MessageDetailView(Context context) {
        super(context);
    }

    public MessageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_view;
    }

    /**
     * A plain message (type 0) has no link; the others link to a product (1, 4), a module (2) or a
     * category (3).
     */
    public void renderView(MessageModel messageModel) {
        renderHeader(messageModel);
        // The error text is hidden on each render, because the same view may have shown an error
        // before.
        tvMessageError.setVisibility(GONE);

        ProductBaseModel product = messageModel.getProduct();
        if (product != null) {
            boxMessageProduct.setVisibility(VISIBLE);
            tvMessageProductName.setText(product.getTitle());
            // With an empty image path nothing is loaded, so the image view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(product.getImage())) {
                UILUtils.displayProductImage(product.getImage(), imvMessageProduct);
            }
        } else {
            boxMessageProduct.setVisibility(GONE);
        }

        if (messageModel.getType() == 0) {
            btnMessageLink.setVisibility(GONE);
        } else {
            btnMessageLink.setVisibility(VISIBLE);
            // For example, type 4 gives the view-product label and type 2 falls to the default
            // open label.
            btnMessageLink.setText(getLinkLabel(messageModel.getType()));
        }
    }

    /**
     * type: 0 product, 1 category, 5 catalogue no longer there; any other type, the page.
     */
    public void renderErrorView(int type, MessageModel messageModel) {
        // The error view hides both the product box and the link button, so nothing can be opened
        // from it.
        renderHeader(messageModel);
        boxMessageProduct.setVisibility(GONE);
        btnMessageLink.setVisibility(GONE);
        tvMessageError.setVisibility(VISIBLE);
        tvMessageError.setText(getErrorText(type));
    }

    @OnClick(R.id.btnMessageLink)
    public void onClickLink() {
        // event 2 makes the detail screen check the message and open its link
        EventBus.getDefault().post(new MessageEvent(MessageEvent.FROM_MESSAGE_LINK));
    }

    /**
     * The error type is numbered differently from the message type: product is 0 here but 1 or 4
     * in getLinkLabel. For example, 5 gives the catalogue text and 2 falls to the page text.
     */
    static int getErrorText(int type) {
        switch (type) {
            case 0:
                return R.string.notification_message_product_not_found;
            case 1:
                return R.string.notification_message_category_not_found;
            case 5:
                return R.string.notification_message_catalogue_not_found;
            default:
                return R.string.notification_message_page_not_found;
        }
    }

    /**
     * Types 1 and 4 share the product label; 0 never reaches here because renderView hides the
     * button for it.
     */
    static int getLinkLabel(int type) {
        switch (type) {
            case 1:
            case 4:
                return R.string.notification_action_view_product;
            case 3:
                return R.string.notification_action_view_category;
            default:
                return R.string.notification_action_open;
        }
    }

    /**
     * Uses the same medium-date, short-time format as the list rows, so a message shows the same
     * time in both places.
     */
    private void renderHeader(MessageModel messageModel) {
        tvMessageDetailTitle.setText(messageModel.getTitle());
        tvMessageDetailTime.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                DateFormat.SHORT).format(new Date(messageModel.getTime())));
    }
}
