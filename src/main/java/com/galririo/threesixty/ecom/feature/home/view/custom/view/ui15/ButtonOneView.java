package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;

/**
 * A row of the V15 home screen with one button across the whole width.
 */
public class ButtonOneView extends ButtonUI15View {

    public ButtonOneView(Context context) {
        super(context);
    }

    @Override
    protected int getButtonCount() {
        return 1;
    }
}
