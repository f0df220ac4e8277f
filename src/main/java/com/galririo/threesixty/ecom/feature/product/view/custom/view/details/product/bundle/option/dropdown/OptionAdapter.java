/*
 * Spinner adapter that lists bundle selections under a leading placeholder entry and forwards
 * selection events. The constructor builds mItems with a placeholder model at index 0, followed by
 * the given data, so each position is one higher than the item's index in the input list. getView
 * and getDropDownView inflate different layouts but fill them the same way, through a ViewHolder
 * kept in the view's tag, and leave the price empty for the placeholder. onItemSelected maps
 * position 0 to Callback.onNothingSelected and any other position to onOptionItemSelected, while
 * findPosition does the reverse lookup by selection id.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter
        implements
        AdapterView.OnItemSelectedListener {

    public interface Callback {

        void onOptionItemSelected(BundleSelectionModel bundleSelectionModel);

        void onNothingSelected();
    }

    private Context mContext;
    /**
     * Set in the constructor and never null afterwards; index 0 always holds the placeholder.
     */
    private List<BundleSelectionModel> mItems;
    private Callback mCallback;

    public OptionAdapter(Context context, List<BundleSelectionModel> data, Callback callback) {
        mContext = context;
        mCallback = callback;
        addToDataList(data);
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Returns null whatever the position; models are reached through mItems, the callbacks or
     * ViewHolder.value instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new view is inflated only when none is passed in for reuse; a reused view must already
        // carry a ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.cs_product_details_bundle_option_drop_down_item_view,
                            parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BundleSelectionModel selection = mItems.get(position);
        viewHolder.tvName.setText(Html.fromHtml(selection.getName()));

        // The placeholder row gets no value or price and its name is marked activated; real rows
        // clear the flag, because a reused view may still carry it from the placeholder.
        if (position == 0) {
            viewHolder.value = null;
            viewHolder.tvPrice.setText(null);
            viewHolder.tvName.setActivated(true);

        } else {
            viewHolder.value = selection;
            viewHolder.tvPrice.setText(selection.getOriginPriceText());
            viewHolder.tvName.setActivated(false);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.cs_product_details_bundle_option_drop_down_drop_item_view,
                            parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BundleSelectionModel selection = mItems.get(position);
        // The open drop-down list parses the name as HTML, as getView does.
        viewHolder.tvName.setText(Html.fromHtml(selection.getName()));

        // Same split as in getView, but the activated state of the name is left untouched here.
        if (position == 0) {
            viewHolder.value = null;
            viewHolder.tvPrice.setText(null);

        } else {
            viewHolder.value = selection;
            viewHolder.tvPrice.setText(selection.getOriginPriceText());
        }

        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no callback, selections are silently ignored.
        if (mCallback != null) {
            // Position 0 is the "select" placeholder entry
            if (position == 0) {
                mCallback.onNothingSelected();
            } else {
                mCallback.onOptionItemSelected(mItems.get(position));
            }
        }
    }

    /**
     * Left empty, so the spinner's own nothing-selected event is not forwarded;
     * Callback.onNothingSelected fires only when position 0 is chosen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Caches a row's two text views and the model it shows, which is null for the placeholder.
     */
    protected final static class ViewHolder {

        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvPrice)
        public TextView tvPrice;

        public BundleSelectionModel value;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Compares selection ids and returns an index into mItems, which counts the placeholder, so
     * the first real item is at 1. Null input or no match gives -1, and a model whose id equals
     * UNDEFINED_ID matches the placeholder at 0.
     */
    public int findPosition(BundleSelectionModel bundleSelectionModel) {
        if (mItems != null && !mItems.isEmpty() && bundleSelectionModel != null) {
            int id = bundleSelectionModel.getSelectionId();
            for (int i = 0; i < mItems.size(); i++) {
                if (id == mItems.get(i).getSelectionId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void addToDataList(List<BundleSelectionModel> data) {
        //Construct the data source
        mItems = new ArrayList<>();

        //Create default object
        BundleSelectionModel objectDefault = new BundleSelectionModel();
        objectDefault.setSelectionId(JmConstants.UNDEFINED_ID);
        objectDefault.setName(mContext.getString(R.string.product_simple_option_drop_down_select));
        mItems.add(objectDefault);

        // Null or empty data leaves only the placeholder, so getCount returns 1.
        if (data != null && !data.isEmpty()) {
            mItems.addAll(data);
        }
    }
}
