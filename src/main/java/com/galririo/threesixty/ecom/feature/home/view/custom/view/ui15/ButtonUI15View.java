package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.List;

/**
 * One row of the V15 home screen: the buttons of a button group side by side, in equal widths.
 * Subclasses fix how many buttons the row shows. A tap on a button goes to the callback.
 */
public abstract class ButtonUI15View extends LinearLayout {

    private Callback mCallback;

    public interface Callback {

        void onButtonItemClicked(HomeButtonV15 homeButtonV15);
    }

    public ButtonUI15View(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * How many buttons of a group this row shows; later ones are left out.
     */
    protected abstract int getButtonCount();

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Fills the row from the group. A button's own colour paints its cell; without one the row's
     * background colour does.
     */
    public void build(int backgroundColor, HomeModuleDataItemV15 dataItem) {
        removeAllViews();
        List<HomeButtonV15> buttons = dataItem.getButtons();
        if (buttons == null) {
            return;
        }
        int count = Math.min(getButtonCount(), buttons.size());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            final HomeButtonV15 button = buttons.get(i);
            View cell = inflater.inflate(R.layout.item_home_button_v15, this, false);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            cell.setLayoutParams(params);

            cell.setBackgroundColor(TextUtils.isEmpty(button.getColor())
                    ? backgroundColor : ColorUtils.parseColor(button.getColor()));

            BackgroundImageView imageView = (BackgroundImageView) cell.findViewById(R.id.imvButtonV15);
            imageView.setServerScaleType(button.getScalingMethod());
            imageView.requestDisplayImage(button.getImage());

            TextView textView = (TextView) cell.findViewById(R.id.tvButtonV15);
            if (TextUtils.isEmpty(button.getText())) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
                textView.setText(button.getText());
                textView.setTextColor(Color.WHITE);
            }

            cell.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onButtonItemClicked(button);
                }
            });
            addView(cell);
        }
    }
}
