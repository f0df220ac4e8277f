/*
 * Feeds a spinner the shipping options of one method and also serves as its item-selected
 * listener. getView and getDropDownView both go through bindText, which reuses the passed view or
 * inflates the platform's simple spinner layout, then writes the option's display text into its
 * text1 view. onItemSelected checks the position and passes the ShippingOptionModel to the
 * Callback.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;

import java.util.List;

/**
 * Spinner adapter of the options of one shipping method, showing each option's display text. It
 * is also the spinner's selection listener and hands the picked option to its callback.
 */
public class ShippingOptionAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    private final LayoutInflater mInflater;
    private final List<ShippingOptionModel> mOptions;
    private final Callback mCallback;

    public ShippingOptionAdapter(Context context, List<ShippingOptionModel> options,
                                 Callback callback) {
        mInflater = LayoutInflater.from(context);
        mOptions = options;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a spinner can take this adapter before the options
        // exist.
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public ShippingOptionModel getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; options carry no id of their own here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindText(position, convertView, parent,
                android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0 to count minus 1, such as -1 for no selection, are dropped, and so
        // is any pick when no callback was given.
        if (mCallback != null && position >= 0 && position < getCount()) {
            mCallback.onOptionItemSelected(getItem(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private View bindText(int position, View convertView, ViewGroup parent, int layoutId) {
        // A recycled view is reused as it is and only its text is rewritten; both platform layouts
        // hold a text1 view.
        View view = convertView != null ? convertView : mInflater.inflate(layoutId, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getDisplay());
        return view;
    }

    /**
     * Receives the option picked in the spinner.
     */
    public interface Callback {
        void onOptionItemSelected(ShippingOptionModel shippingOptionModel);
    }
}
