package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.galririo.threesixty.ecom.R;

/**
 * Tells the developer that shaking the device leads back to the app list. Shown by BaseActivity
 * when the common presenter finds the guide has not been seen; the button closes it.
 */
public class ShakeGuideDialog extends Dialog {

    public ShakeGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_shake_guide);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.btnShakeGuideOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
