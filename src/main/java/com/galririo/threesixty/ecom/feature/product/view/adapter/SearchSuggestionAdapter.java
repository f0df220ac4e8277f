/*
 * Shows search suggestions as one flat list built from three sections: recent searches, suggested
 * product names and matching categories. Each notify method rebuilds its own section list, adding
 * a header row for the recent and category sections when they are not empty. updateDataSetChanged
 * then concatenates the sections in that fixed order into mData and refreshes the whole list. Each
 * row carries its view type in MyItem, which getItemViewType reads to choose the holder, and
 * string and category rows route clicks through the view tag back to the Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;

    public static final int VIEW_TYPE_RECENT = 1;

    public static final int VIEW_TYPE_STRING = 2;

    public static final int VIEW_TYPE_CATEGORY = 3;

    /**
     * Pairs a view type with its payload: a header title String, a suggestion String, or a
     * SuggestedEcomModuleItemModel for category rows.
     */
    public class MyItem {

        private int viewType;

        private Object data;

        public MyItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    public interface Callback {

        void onFillSearchKeyword(String productName);

        void onClickToOpenSubCategory(SuggestedEcomModuleItemModel category);
    }

    private Context mContext;

    private Callback mCallback;

    private List<MyItem> mData;

    private List<MyItem> mRecentData;

    private List<MyItem> mProductData;

    private List<MyItem> mCategoryData;

    /**
     * Created once per adapter and shared by every string holder; the holder found in the clicked
     * view's tag tells which row was hit.
     */
    private View.OnClickListener onProductClicked = this::onProductItemClick;

    private View.OnClickListener onCategoryClicked = this::onCategoryItemClick;

    public SearchSuggestionAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    final void onProductItemClick(View view) {
        // Expects the clicked view's tag to be the holder; data is cast to String because only
        // recent and string rows are given this listener.
        SearchSuggestionStringViewHolder viewHolder = (SearchSuggestionStringViewHolder) view.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onFillSearchKeyword((String) viewHolder.data);
        }
    }

    final void onCategoryItemClick(View view) {
        SearchSuggestionCategoryViewHolder viewHolder = (SearchSuggestionCategoryViewHolder) view.getTag();
        if (viewHolder != null && mCallback != null) {
            mCallback.onClickToOpenSubCategory((SuggestedEcomModuleItemModel) viewHolder.data);
        }
    }

    @Override
    public SearchSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchSuggestionViewHolder viewHolder = null;
        switch (viewType) {
        case VIEW_TYPE_HEADER:
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_search_item_header, parent, false);
            viewHolder = new SearchSuggestionHeaderViewHolder(headerView);
            break;

        case VIEW_TYPE_RECENT:
        // Recent entries are built by createProductDataList with VIEW_TYPE_STRING, so they arrive
        // through this same case and share one layout and holder with product suggestions.
        case VIEW_TYPE_STRING:
            View dataView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_search_suggestion_item, parent, false);
            viewHolder = new SearchSuggestionStringViewHolder(dataView, onProductClicked);
            break;

        case VIEW_TYPE_CATEGORY:
            View dataCategoryView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_search_suggestion_item, parent, false);
            viewHolder = new SearchSuggestionCategoryViewHolder(dataCategoryView, onCategoryClicked);
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchSuggestionViewHolder holder, int position) {
        // mData is created only by a notify call, which is also the only way getItemCount can
        // exceed zero, so it is non-null whenever a position exists.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Zero until the first notify call creates mData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Example: two strings give the recent section three rows, the most-recent header followed by
     * two string rows. Null or empty data leaves the section empty, so its header is dropped as
     * well.
     */
    public synchronized void notifyRecentDataSetChanged(List<String> data) {
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }

        if (data != null && !data.isEmpty()) {
            MyItem itemHeader = new MyItem(VIEW_TYPE_HEADER, mContext.getString(R.string.product_search_most_recent));
            mRecentData.add(itemHeader);

            mRecentData.addAll(createProductDataList(data));
        }

        updateDataSetChanged();
    }

    public synchronized void notifyProductDataSetChanged(List<String> data) {
        if (mProductData == null) {
            mProductData = new ArrayList<>();
        } else {
            mProductData.clear();
        }

        // Unlike the recent and category sections, product suggestions get no header row.
        if (data != null && !data.isEmpty()) {
            mProductData.addAll(createProductDataList(data));
        }

        updateDataSetChanged();
    }

    public synchronized void notifyCategoryDataSetChanged(List<SuggestedEcomModuleItemModel> data) {
        if (mCategoryData == null) {
            mCategoryData = new ArrayList<>();
        } else {
            mCategoryData.clear();
        }

        if (data != null && !data.isEmpty()) {
            MyItem itemHeader = new MyItem(VIEW_TYPE_HEADER,
                                           mContext.getString(R.string.product_search_matching_categories));
            mCategoryData.add(itemHeader);

            mCategoryData.addAll(createCategoryDataList(data));
        }

        updateDataSetChanged();
    }

    /**
     * Returns null rather than an empty list for null or empty input; the notify methods call it
     * only after their own non-empty check, so addAll never receives null.
     */
    private List<MyItem> createProductDataList(List<String> data) {
        List<MyItem> result = null;

        if (data != null && !data.isEmpty()) {
            result = new ArrayList<>();

            for (String s : data) {
                MyItem t = new MyItem(VIEW_TYPE_STRING, s);
                result.add(t);
            }
        }

        return result;
    }

    private List<MyItem> createCategoryDataList(List<SuggestedEcomModuleItemModel> data) {
        List<MyItem> result = null;

        if (data != null && !data.isEmpty()) {
            result = new ArrayList<>();

            for (SuggestedEcomModuleItemModel s : data) {
                MyItem t = new MyItem(VIEW_TYPE_CATEGORY, s);
                result.add(t);
            }
        }

        return result;
    }

    /**
     * Order is fixed: recent, then product, then category. Example: one recent search, two
     * products and one category give 2 + 2 + 2 = 6 rows, headers included.
     */
    private void updateDataSetChanged() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (mRecentData != null && !mRecentData.isEmpty()) {
            mData.addAll(mRecentData);
        }

        if (mProductData != null && !mProductData.isEmpty()) {
            mData.addAll(mProductData);
        }

        if (mCategoryData != null && !mCategoryData.isEmpty()) {
            mData.addAll(mCategoryData);
        }

        // A full refresh is used because any section may have changed size.
        notifyDataSetChanged();
    }
}
