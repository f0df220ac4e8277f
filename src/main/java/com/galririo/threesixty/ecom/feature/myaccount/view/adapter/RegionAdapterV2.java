/*
 * Lists regions for selection, with text filtering and a check mark on the selected region.
 * mCacheCountryModels holds the full list from the last notifyDataSetChanged(List) call, and
 * mRegions holds what is currently shown. filter narrows mRegions further and resetFilter restores
 * the full list. setRegionId sets the id that binding compares against to decide where the check
 * mark goes. Taps go to RegionCallBack with the position and region.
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
import com.galririo.threesixty.ecom.model.RegionDataModel;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapterV2 extends RecyclerView.Adapter<RegionAdapterV2.RegionViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;

    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * Always the list being shown; after filter it is a new list, and after resetFilter it is the
     * cached full list again.
     */
    List<RegionDataModel.Region> mRegions = new ArrayList<>();

    List<RegionDataModel.Region> mCacheCountryModels = new ArrayList<>();

    private Context mContext;

    private RegionCallBack mCallBack;

    /**
     * Selected Region Id
     */
    String mRegionId;

    public RegionAdapterV2(Context context, RegionCallBack countryCallBack) {
        mContext = context;
        mCallBack = countryCallBack;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country, parent, false);
        }
        RegionViewHolder viewHolder = new RegionViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, final int position) {
        final RegionDataModel.Region region = mRegions.get(position);
        holder.headerText.setVisibility(View.GONE);
        // Hides the header and check mark first; the check mark is then set to VISIBLE or
        // INVISIBLE below depending on the selection.
        holder.selectedImage.setVisibility(View.GONE);

        // Shows the name, falls back to the code when the name is empty, and leaves the title
        // unchanged when both are empty.
        if (!TextUtils.isEmpty(region.getName())) {
            holder.titleText.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            holder.titleText.setText(region.getCode());
        }

        holder.titleText.setOnClickListener(v -> {
            if (mCallBack != null) {
                // The position passed is the one at bind time, within the list shown then, which
                // may be filtered.
                mCallBack.onItemSelected(position, region);
            }
        });

        // Comparison ignores case; while mRegionId is null, equalsIgnoreCase returns false and no
        // row gets the check mark.
        if (region.getRegionId().equalsIgnoreCase(mRegionId)) {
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
        return mRegions.size();
    }

    public void notifyDataSetChanged(List<RegionDataModel.Region> countryModels) {
        // Both fields then refer to the same list object that the caller passed in.
        mRegions = countryModels;
        mCacheCountryModels = countryModels;
        notifyDataSetChanged();
    }

    public void filter(String text) {
        // Filters the current list, not the cache, so repeated calls narrow the results until
        // resetFilter is called.
        List<RegionDataModel.Region> filterItems = filter(mRegions, text);
        mRegions = filterItems;
        notifyDataSetChanged();
    }

    public void resetFilter() {
        mRegions = mCacheCountryModels;
        notifyDataSetChanged();
    }

    /**
     * Matches only the region code, as a case-insensitive substring, and skips regions with an
     * empty code. For example, code "ABC" with text "b" matches because "abc" contains "b". Empty
     * text matches every region that has a code.
     */
    public List<RegionDataModel.Region> filter(List<RegionDataModel.Region> countryModels,
            String text) {

        List<RegionDataModel.Region> filters = new ArrayList<>();
        for (RegionDataModel.Region country : countryModels) {
            //If the query matches the region code
            if (!TextUtils.isEmpty(country.getCode()) &&
                    country.getCode()
                            .toLowerCase()
                            .contains(text.toLowerCase())) {

                filters.add(country);
            }
        }

        return filters;
    }

    /**
     * Searches the list currently shown, so the index can differ after filtering. An empty id or
     * no match returns 0, the same as a match at the first row.
     */
    public int indexOf(String regionId) {
        if (!TextUtils.isEmpty(regionId)) {
            for (int i = 0; i < mRegions.size(); i++) {
                if (mRegions.get(i).getRegionId().equalsIgnoreCase(regionId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setRegionId(String regionId) {
        this.mRegionId = regionId;
    }

    public int getIndexOfRegionSelected() {
        // Gives the row of the current selection for scrolling or similar use; 0 when nothing
        // matches.
        return indexOf(mRegionId);

    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.country_header_text_view)
        TextView headerText;

        @Bind(R.id.country_title_text_view)
        TextView titleText;

        @Bind(R.id.country_selected_image)
        ImageView selectedImage;

        public RegionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RegionCallBack {

        void onItemSelected(int position, RegionDataModel.Region region);
    }
}
