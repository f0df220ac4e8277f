/*
 * Holds one order row of the order list as plain fields with getters and setters, and adapts it to
 * IOrderModel through four derived methods. Nothing is computed when a setter runs. Each interface
 * method reads the fields at call time, so the parsed date, the order id and the total always
 * reflect the latest values that were set. The date text is parsed anew on every call.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An order of the shop platform as listed in the order history.
 */
public class MagentoOrderListItemV2Model implements Serializable, IOrderModel {

    private String id;
    /**
     * Preferred over id when getOrderId picks the number to show.
     */
    private String orderIncrementId;
    private String status;
    /**
     * Raw text that is parsed only inside getDisplayedUpdatedDateObj; the text itself is never
     * changed.
     */
    private String createdAt;
    private String currencyCode;
    /**
     * Boxed Double, so an unset total stays null instead of reading as 0.0.
     */
    private Double grandTotal;
    /**
     * Ready-made price text, stored as given; no code here derives it from grandTotal or
     * currencyCode.
     */
    private String displayPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    /**
     * Orders of the shop platform are order type 1, like MagentoOrderModel.
     */
    @Override
    public int getOrderType() {
        return 1;
    }

    /**
     * The creation time, read as "yyyy-MM-dd HH:mm:ss"; null when missing or unreadable.
     */
    @Override
    public Date getDisplayedUpdatedDateObj() {
        // This check is needed because parse(null) throws a NullPointerException, which the
        // ParseException catch below would not handle.
        if (createdAt == null) {
            return null;
        }
        try {
            // A new formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not thread-safe. Locale.US keeps the parse independent of the device
            // language.
            return new SimpleDateFormat(StringUtil.TIMESTAMP_DATE_FORMAT, Locale.US).parse(createdAt);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public String getOrderId() {
        // An increment id "000000123" with id "45" gives "000000123". A null increment id gives
        // "45", and both null give null.
        return orderIncrementId != null ? orderIncrementId : id;
    }

    /**
     * The grand total as a number; null when missing or not a number.
     */
    @Override
    public Double getGrandTotalVal() {
        return grandTotal;
    }
}
