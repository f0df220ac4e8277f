package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;

/**
 * A row of the V15 home screen with 2 buttons of equal width.
 */
public class ButtonTwoView extends ButtonUI15View {

    public ButtonTwoView(Context context) {
        super(context);
    }

    @Override
    protected int getButtonCount() {
        return 2;
    }
}
