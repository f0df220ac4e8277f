package com.galririo.threesixty.ecom.feature.product.common;

/**
 * Why a product cannot go to the cart or the wish list yet, with the message to show and, for a
 * missing option, the option model whose view should be highlighted.
 */
public class ErrorModel {

    public enum Type {
        MISSING_OPTION,
        INVALID_QUANTITY
    }

    private Type type;
    private String message;
    private Object data;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
