/*
 * Serves option models to a spinner using the platform's simple spinner layouts and, as the
 * spinner's item-selected listener, forwards each selection to the callback. The base adapter
 * builds both the closed view and each drop-down row, then the option's value text replaces what
 * it wrote there. Selections reach the callback only when this same object is also set as the
 * spinner's OnItemSelectedListener.
 */
package com.galririo.threesixty.ecom.view.custom.register.additional.dropdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galririo.threesixty.ecom.model.user.profile.AdditionalOptionModel;

import java.util.List;

/**
 * The options of a drop-down field, shown by their value text, and the spinner's selection
 * listener, which hands the chosen option to the callback.
 */
public class AdditionalDropDownAdapter extends ArrayAdapter<AdditionalOptionModel>
        implements AdapterView.OnItemSelectedListener {

    public interface Callback {
        void onOptionItemSelected(AdditionalOptionModel object);

        void onNothingSelected();
    }

    private final Callback mCallback;

    public AdditionalDropDownAdapter(Context context, List<AdditionalOptionModel> options, Callback callback) {
        super(context, android.R.layout.simple_spinner_item, options);
        // The layout for the rows of the open list; the one passed to super is for the closed
        // spinner.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCallback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showValue(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showValue(super.getDropDownView(position, convertView, parent), position);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mCallback != null) {
            // Hands over the option at the selected spinner position, taken from the same list the
            // adapter shows.
            mCallback.onOptionItemSelected(getItem(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (mCallback != null) {
            // Reported when the spinner loses its selection, such as when the option list becomes
            // empty.
            mCallback.onNothingSelected();
        }
    }

    /**
     * The base adapter fills the TextView from the option's toString; this overwrites it with
     * getValue. Rows that are not TextViews, or null options, are returned unchanged.
     */
    private View showValue(View view, int position) {
        AdditionalOptionModel option = getItem(position);
        if (view instanceof TextView && option != null) {
            ((TextView) view).setText(option.getValue());
        }
        return view;
    }
}
