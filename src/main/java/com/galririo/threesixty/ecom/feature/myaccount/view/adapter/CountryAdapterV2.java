/*
 * Shows a selectable list of countries in a RecyclerView. The first row of each initial letter
 * displays that letter, and a check image appears on the row whose id matches the selected id.
 * notifyDataSetChanged(List) loads the full list and keeps it as the cache. filter narrows the
 * visible list by name, resetFilter returns to the cache, and both recompute the letter headers.
 * Tapping a name calls the CountryCallBack with the row's position in the visible list and its
 * model.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapterV2 extends RecyclerView.Adapter<CountryAdapterV2.CountryViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * The list currently displayed. After a load or reset it is the cache object itself; after
     * filter it is a new list.
     */
    List<CountryModel> mCountryModels = new ArrayList<>();
    /**
     * Full list from the last load, restored by resetFilter. Filtered lists hold the same
     * CountryModel objects, so header flags set while filtering also change these entries.
     */
    List<CountryModel> mCacheCountryModels = new ArrayList<>();
    private Context                 mContext;
    private CountryCallBack mCallBack;
    /**
     * Id of the selected country, compared case-insensitively with each row id. A null value
     * matches no row.
     */
    private String mCountrySelected;

    public interface CountryCallBack {
        void onItemSelected(int position, CountryModel countryModel);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.country_header_text_view) TextView headerText;
        @Bind(R.id.country_title_text_view) TextView titleText;
        @Bind(R.id.country_selected_image) ImageView selectedImage;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CountryAdapterV2(Context context, CountryCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    /**
     * getItemViewType reports only VIEW_TYPE_CONTENT, so item_country is inflated for every row
     * and the header letter is shown inside that layout.
     */
    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_header,
                    parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country,
                    parent, false);
        }

        CountryViewHolder holder = new CountryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        final CountryModel country = mCountryModels.get(position);
        // isHeader is set by notifyDataSetChanged(List), filter and resetFilter. Names must be non-empty, or
        // substring(0,1) throws.
        if (country.isHeader()) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.headerText.setText(country.getName().substring(0,1));
        } else {
            // INVISIBLE rather than GONE still reserves the header's space in the row.
            holder.headerText.setVisibility(View.INVISIBLE);
        }

        holder.titleText.setText(country.getName());
        // The listener captures the position at bind time. This is an index into the visible list,
        // so after filtering it differs from the index in the full list.
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemSelected(position, country);
                }
            }
        });

        // Row ids must be non-null. A null selection makes equalsIgnoreCase return false, which
        // hides the check.
        if(country.getId().equalsIgnoreCase(mCountrySelected)) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mCountryModels.size();
    }

    public void notifyDataSetChanged(List<CountryModel> countryModels) {
        // Starting from an empty string makes the first item always a header. For example,
        // Albania, Algeria, Belgium gives headers on Albania and Belgium only. Only neighbouring
        // names are compared, so getting one header per letter needs input ordered by name.
        String headerText = "";
        for (int i=0; i<countryModels.size(); i++ ) {
            final CountryModel item = countryModels.get(i);
            String firstText = item.getName().substring(0,1);
            // The first country of each initial letter shows the letter as a header
            if (!TextUtils.equals(headerText, firstText) ) {
                headerText = firstText;
                item.setIsHeader(true);
            } else {
                item.setIsHeader(false);
            }
        }
        // Both fields now point at one list object. filter builds a new list, so the cache stays
        // intact.
        mCountryModels = countryModels;
        mCacheCountryModels = countryModels;
        notifyDataSetChanged();
    }

    public void filter(String query) {
        // Filtering runs on the visible list, not the cache, so successive calls narrow further.
        // resetFilter is the way back to the full list.
        final List<CountryModel> filteredModelList = filter(mCountryModels, query);
        mCountryModels = filteredModelList;
        updateHeaders(mCountryModels);
        notifyDataSetChanged();
    }

    public void resetFilter() {
        // Headers are recomputed because filter changed flags on the shared models. For example,
        // after filtering to Algeria, Algeria became a header and must lose that flag when Albania
        // returns.
        mCountryModels = mCacheCountryModels;
        updateHeaders(mCountryModels);
        notifyDataSetChanged();
    }

    /**
     * A row is a header when its first character differs from the previous row's, compared
     * case-sensitively.
     */
    private void updateHeaders(List<CountryModel> models) {
        String headerText = "";
        for (CountryModel item : models) {
            String firstText = item.getName().substring(0,1);
            item.setIsHeader(!TextUtils.equals(headerText, firstText));
            headerText = firstText;
        }
    }

    /**
     * Matches a case-insensitive substring of the name using the default locale, and keeps the
     * models' order. An empty query keeps every model, and query must be non-null.
     */
    public List<CountryModel> filter(List<CountryModel> models, String query) {
        final List<CountryModel> filteredModelList = new ArrayList<>();
        for (CountryModel model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    public void setCountrySelected(String countryId) {
        this.mCountrySelected = countryId;
    }

    /**
     * Searches the visible list case-insensitively. It returns 0 both when the first row matches
     * and when nothing matches, so callers cannot tell these apart from the result.
     */
    public int indexOf(String countryId) {
        int position = 0;
        for (int index = 0; index < mCountryModels.size(); index++) {
            CountryModel item = mCountryModels.get(index);
            if (item.getId().equalsIgnoreCase(countryId)) {
                position = index;
                return position;
            }
        }

        return position;
    }

    /**
     * Works on the visible list, so after filtering the index refers to filtered positions.
     */
    public int getIndexOfCountrySelected() {
        return indexOf(mCountrySelected);
    }
}
