/*
 * Pairs a name id with a value id as ints supplied together through the only constructor. Either
 * can be replaced later, and neither is validated.
 */
package com.galririo.threesixty.domain.model.cart;

public class SelectedNameValuePairBiz {

    private int nameId;
    private int valueId;

    public SelectedNameValuePairBiz(int nameId, int valueId) {
        this.nameId = nameId;
        this.valueId = valueId;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getValueId() {
        return valueId;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }
}
