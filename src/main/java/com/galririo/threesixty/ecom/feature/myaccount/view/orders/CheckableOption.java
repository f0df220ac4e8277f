package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

/**
 * One order status of the order-list filter, and whether it is ticked.
 */
public class CheckableOption {

    private final String mOption;
    private boolean mChecked;

    public CheckableOption(String option, boolean checked) {
        mOption = option;
        mChecked = checked;
    }

    public String getOption() {
        return mOption;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
