/*
 * A popup sort menu: newInstance stores the anchor position, the current sort and an optional
 * price flag in the fragment arguments, and onCreate reads them back. onCreateView then binds the
 * radio buttons, offsets the window from the anchor, hides the price options when the flag is
 * false and checks the current sort. Tapping an option passes its TYPE_ constant to the Callback
 * and closes the dialog. The callback is held in a plain field rather than in the arguments, so it
 * is not restored if the system recreates the fragment.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

public class MagentoSortDialog extends DialogFragment {

    public interface Callback {
        void sort(int sortType);
    }

    /**
     * Sort codes 0 to 4, in menu order; the same values arrive as initialSortType and leave
     * through Callback.sort, and setItemSelected's switch has to match them.
     */
    public static final int TYPE_NEWEST_FIRST = 0;
    public static final int TYPE_PRICE_LOW_HIGH = TYPE_NEWEST_FIRST + 1;
    public static final int TYPE_PRICE_HIGH_LOW = TYPE_PRICE_LOW_HIGH + 1;
    public static final int TYPE_NAME_A_Z = TYPE_PRICE_HIGH_LOW + 1;
    public static final int TYPE_NAME_Z_A = TYPE_NAME_A_Z + 1;

    Callback callback;

    @Bind(R.id.normal_sort_newest)
    RadioButton sortNewestFirst;

    @Bind(R.id.normal_sort_price_low_high)
    RadioButton sortPriceLowHigh;

    @Bind(R.id.normal_sort_price_high_low)
    RadioButton sortPriceHighLow;

    @Bind(R.id.normal_sort_name_az)
    RadioButton sortNameAZ;

    @Bind(R.id.normal_sort_name_za)
    RadioButton sortNameZA;

    private int mLocX;
    private int mLocY;
    private int mInitialSort;
    private boolean isAllowSortByPrice = true;

    /**
     * This form never stores isAllowSortByPrice, so onCreate's default of true leaves both price
     * options visible.
     */
    public static MagentoSortDialog newInstance(int paramLocX, int paramLocY,
            int initialSortType, Callback mCallback) {
        MagentoSortDialog f = new MagentoSortDialog();
        f.callback = mCallback;
        Bundle args = new Bundle();
        args.putInt("locX", paramLocX);
        args.putInt("locY", paramLocY);
        args.putInt("initialSortType", initialSortType);

        f.setArguments(args);
        return f;
    }

    public static MagentoSortDialog newInstance(int paramLocX, int paramLocY,
            int initialSortType, boolean isAllowSortByPrice, Callback mCallback) {
        MagentoSortDialog f = new MagentoSortDialog();
        f.callback = mCallback;
        Bundle args = new Bundle();
        args.putInt("locX", paramLocX);
        args.putInt("locY", paramLocY);
        args.putInt("initialSortType", initialSortType);
        args.putBoolean("isAllowSortByPrice", isAllowSortByPrice);

        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before setUpDefaultSettings and setItemSelected, which use the
        // bound radio buttons.
        View v = inflater.inflate(R.layout.normal_sort_dialog, container, false);
        ButterKnife.bind(this, v);

        setDialogPosition(v);

        setUpDefaultSettings();

        setItemSelected();

        return v;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // With no arguments, the position and the initial sort stay 0, which is the screen's
        // top-left corner and TYPE_NEWEST_FIRST.
        if (bundle != null) {
            mLocX = bundle.getInt("locX");
            mLocY = bundle.getInt("locY");
            mInitialSort = bundle.getInt("initialSortType");
            isAllowSortByPrice = bundle.getBoolean("isAllowSortByPrice", true);
        }

        // Uses no frame over the Holo light dialog theme, so only the inflated layout is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog);
    }

    /**
     * Scales dp by the display density and truncates to whole pixels; 50dp at density 2.0 gives
     * 100px. Needs an attached activity.
     */
    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
        return px;
    }

    @OnClick(R.id.normal_sort_newest)
    public void onNewestSelected() {
        sendSortEvent(TYPE_NEWEST_FIRST);
    }

    @OnClick(R.id.normal_sort_price_low_high)
    public void onPriceLowHighSelected() {
        sendSortEvent(TYPE_PRICE_LOW_HIGH);
    }

    @OnClick(R.id.normal_sort_price_high_low)
    public void onPriceHighLowSelected() {
        sendSortEvent(TYPE_PRICE_HIGH_LOW);
    }

    @OnClick(R.id.normal_sort_name_az)
    public void onNameAZtSelected() {
        sendSortEvent(TYPE_NAME_A_Z);
    }

    @OnClick(R.id.normal_sort_name_za)
    public void onNameZASelected() {
        sendSortEvent(TYPE_NAME_Z_A);
    }

    private void setDialogPosition(View mV) {
        Window mWindow = getDialog().getWindow();
        // Top-left gravity makes params.x and params.y offsets from the screen's top-left corner,
        // so the window sits 50dp left of and 80dp above the anchor; an anchor at (400, 900) with
        // density 2.0 puts it at (300, 740).
        mWindow.setGravity(Gravity.LEFT | Gravity.TOP);

        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.x = mLocX - dpToPx(50);
        params.y = mLocY - dpToPx(80);
        mWindow.setAttributes(params);
    }

    private void setItemSelected() {
        // A value outside 0 to 4 matches no case and leaves every button unchecked, and a hidden
        // price option can still be checked if it is the initial sort.
        switch (mInitialSort) {
            case TYPE_NEWEST_FIRST:
                sortNewestFirst.setChecked(true);
                break;
            case TYPE_PRICE_LOW_HIGH:
                sortPriceLowHigh.setChecked(true);
                break;
            case TYPE_PRICE_HIGH_LOW:
                sortPriceHighLow.setChecked(true);
                break;
            case TYPE_NAME_A_Z:
                sortNameAZ.setChecked(true);
                break;
            case TYPE_NAME_Z_A:
                sortNameZA.setChecked(true);
                break;
        }
    }

    private void setUpDefaultSettings() {
        // Both price options are shown or hidden together, and the newest and name options stay
        // visible either way.
        if (isAllowSortByPrice) {
            sortPriceHighLow.setVisibility(View.VISIBLE);
            sortPriceLowHigh.setVisibility(View.VISIBLE);
        } else {
            sortPriceHighLow.setVisibility(View.GONE);
            sortPriceLowHigh.setVisibility(View.GONE);

        }
    }

    private void sendSortEvent(int type) {
        // A null callback is skipped, but the dialog is still dismissed.
        if (callback != null) {
            callback.sort(type);
        }
        dismiss();
    }
}
