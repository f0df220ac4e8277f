/*
 * Shows a list of address records in a RecyclerView, each row a swipe layout that reveals edit and
 * delete actions. Taps on a row are passed to an OnAddressItemClick callback with the row's
 * bind-time position and model. Every holder shares one swipe listener: when a row opens, onOpened
 * closes every other tracked holder and records the opened one in mViewHolders, so at most one
 * tracked row stays open. onBindViewHolder reads the swipe and delete flags and the selected id on
 * each bind, so the setters take effect only on the next bind or notify. The add, insert, remove
 * and clear methods change the list the caller passed in, not a copy.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressAdapterV2
        extends RecyclerSwipeAdapter<AddressAdapterV2.ViewHolder> {

    private Context mContext;
    private List<AddressModel> mAddressModels;
    private OnAddressItemClick mAddressItemClick;
    /**
     * The selected address is matched against the id, jmId or guestId of each model. A null value
     * highlights no row.
     */
    private String mSelectedAddressId;

    private boolean isEnableSwipe = true;
    private boolean isEnableDelete = true;
    /**
     * Holders that have been swiped open, with at most one per adapter position. Replacing the
     * data empties this list.
     */
    private List<ViewHolder> mViewHolders = new ArrayList<>();

    /**
     * The list is kept by reference. A null list gives zero items, but add, clear and remove need
     * a non-null list.
     */
    public AddressAdapterV2(Context context,
                            List<AddressModel> listAddresses,
                            OnAddressItemClick onUserClick) {
        mContext = context;
        mAddressModels = listAddresses;
        mAddressItemClick = onUserClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_address_list_view, parent, false);
        // Passes the single shared listener so that every row reports its open events to this
        // adapter.
        return new ViewHolder(view, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,
                                 final int position) {
        // The captured position and addressModel belong to this bind. Callbacks report the
        // position the row had when it was last bound.
        final AddressModel addressModel = mAddressModels.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.swipeLayout.setSwipeEnabled(isEnableSwipe);
        // In right-to-left locales the action panel is dragged from the left edge and only left
        // swipes are allowed; otherwise it is dragged from the right edge.
        if (isRtl()) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.bottomLayout);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        holder.adderssLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(position, addressModel));

        holder.deleteLayout.setOnClickListener(view -> mAddressItemClick.onDeleteClick(position, addressModel));
        holder.ivDelete.setOnClickListener(view -> mAddressItemClick.onDeleteClick(position, addressModel));
        // Edit closes the swipe panel after the callback, while the delete handlers leave closing
        // or removal to the callback.
        holder.editLayout.setOnClickListener(view -> {
            mAddressItemClick.onEditClick(position, addressModel);
            holder.swipeLayout.close();
        });

        holder.boxDelete.setOnClickListener(view -> {
            mAddressItemClick.onDeleteClick(position, addressModel);
        });

        holder.boxEdit.setOnClickListener(view -> {
            mAddressItemClick.onEditClick(position, addressModel);
            holder.swipeLayout.close();
        });

        // A row is marked selected if any of its three ids equals the selected id. For example,
        // with selected id "42", a model whose jmId is "42" shows layoutSelected.
        if (mSelectedAddressId != null
                && (mSelectedAddressId.equals(addressModel.getId())
                || mSelectedAddressId.equals(addressModel.getJmId())
                || mSelectedAddressId.equals(addressModel.getGuestId()))) {
            holder.layoutSelected.setVisibility(View.VISIBLE);
        } else {
            holder.layoutSelected.setVisibility(View.GONE);
        }

        // With delete turned off, the inline delete area is hidden. The swipe delete box stays
        // visible but is disabled, and its text and icon are dimmed to half opacity.
        if (isEnableDelete) {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.boxDelete.setEnabled(true);
            holder.tvDelete.setAlpha(1f);
            holder.imvDelete.setAlpha(1f);
        } else {
            holder.deleteLayout.setVisibility(View.GONE);
            holder.boxDelete.setEnabled(false);
            holder.tvDelete.setAlpha(0.5f);
            holder.imvDelete.setAlpha(0.5f);
        }

        String streetAddress = CountryUtil.format(addressModel.getCountryId(),
                addressModel.getStreetAddress(),
                addressModel.getStreetNumber(),
                addressModel.getExtension());
        String contactNumber = addressModel.getContactNumber();
        String postCode = addressModel.getPostCode();
        String city = addressModel.getSuburb();
        String state = addressModel.getRegionDisplay();

        // An empty street or phone value hides its view and is replaced with "" so setText never
        // gets null.
        if (TextUtils.isEmpty(streetAddress)) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        } else {
            holder.tvStreetAddress.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(contactNumber)) {
            contactNumber = "";
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
        }

        // Turns the country code into a localized country name. For example, "FR" under an English
        // default locale gives "France". A null code leaves the country text empty.
        String country = "";
        if (addressModel.getCountryId() != null) {
            Locale locale = new Locale("", addressModel.getCountryId());
            country = locale.getDisplayName();
        }

        holder.tvName.setText(addressModel.getName());
        holder.tvPhone.setText(contactNumber);
        holder.tvStreetAddress.setText(streetAddress);
        holder.cityStatePostCodeView.display(addressModel.getCountryId(), city, state, postCode);
        holder.tvCountry.setText(country);
    }

    /**
     * Ids are plain positions, so they change whenever items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    /**
     * Replaces the list but keeps the current selected id. Tracked open holders are dropped
     * because their positions no longer apply.
     */
    public void notifyDataSetChanged(List<AddressModel> items) {
        mAddressModels = items;
        mViewHolders.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<AddressModel> items, String selectedAddress) {
        mAddressModels = items;
        mSelectedAddressId = selectedAddress;
        mViewHolders.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place.
     */
    public void clear() {
        mAddressModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts items one at a time, so each item triggers its own close-all and insert
     * notification.
     */
    public void addAll(List<AddressModel> mData) {
        for (AddressModel item : mData) {
            add(item);
        }
    }

    public void add(AddressModel item) {
        insert(item, mAddressModels.size());
    }

    /**
     * Closes every open swipe row before inserting, so an open panel is not left on a row whose
     * position shifts.
     */
    private void insert(AddressModel item, int position) {
        closeAllExcept(null);
        mAddressModels.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Matches items by guest id, ignoring case, and replaces every match. Every stored item must
     * have a non-null guest id. The whole list is refreshed even when nothing matched.
     */
    public void update(AddressModel addressModel) {
        if (mAddressModels != null) {
            for (int count = 0; count < mAddressModels.size(); count++) {
                if (mAddressModels.get(count)
                        .getGuestId()
                        .equalsIgnoreCase(addressModel.getGuestId())) {
                    mAddressModels.set(count, addressModel);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<AddressModel> getData() {
        return (mAddressModels != null) ? mAddressModels : new ArrayList<AddressModel>();
    }

    /**
     * Removes the model first, then closes the swipe state kept for that position, then notifies
     * the removal animation.
     */
    public void remove(int position) {
        mAddressModels.remove(position);
        closeItem(position);
        notifyItemRemoved(position);
    }

    /**
     * Only open events matter here. Closing needs no bookkeeping because tracked holders are
     * simply closed again or replaced.
     */
    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {

        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            // Do nothing
        }

    };

    /**
     * Closes the other rows before recording this one. The opened row itself is skipped because
     * its adapter position matches.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * Recovers the holder from the layout tag that the ViewHolder constructor sets. It closes each
     * tracked holder at a different position with animation and without notifying listeners.
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        ViewHolder holder = (ViewHolder) layout.getTag();
        for (ViewHolder viewHolder : mViewHolders) {
            if (viewHolder.getAdapterPosition() != holder.getAdapterPosition()) {
                viewHolder.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * Keeps one entry per adapter position. For example, if the row at position 3 opens again
     * through a recycled holder, the entry at that index is overwritten rather than added.
     */
    private void addHolder(SwipeLayout layout) {
        ViewHolder holder = (ViewHolder) layout.getTag();
        int index = getIndex(layout);
        if (index == -1) {
            mViewHolders.add(holder);
        } else {
            mViewHolders.set(index, holder);
        }
    }

    /**
     * Linear search by adapter position. Returns -1 when no tracked holder has this holder's
     * position.
     */
    private int getIndex(SwipeLayout layout) {
        ViewHolder holder = (ViewHolder) layout.getTag();
        for (int count = 0; count < mViewHolders.size(); count++) {
            ViewHolder viewHolder = mViewHolders.get(count);
            if (viewHolder.getAdapterPosition() == holder.getAdapterPosition()) {
                return count;
            }
        }

        return -1;
    }

    /**
     * Every row uses the same swipe layout id, which the swipe adapter uses to find each row's
     * SwipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Read on the next bind, so the caller must notify for visible rows to change.
     */
    public void setIsEnableSwipe(boolean isEnable) {
        isEnableSwipe = isEnable;
    }

    public void setIsEnableDelete(boolean isEnable) {
        isEnableDelete = isEnable;
    }

    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    /**
     * Each row's view references, filled by ButterKnife.bind through the matching view binder.
     */
    static class ViewHolder
            extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvPhone)
        TextView tvPhone;

        @Bind(R.id.tvStreetAddress)
        TextView tvStreetAddress;

        @Bind(R.id.cityStatePostCodeView)
        CityStatePostCodeView cityStatePostCodeView;

        @Bind(R.id.tvCountry)
        TextView tvCountry;

        @Bind(R.id.address_layout)
        View adderssLayout;

        @Bind(R.id.delete_address_imv)
        ImageView ivDelete;

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        @Bind(R.id.boxBottom)
        View bottomLayout;

        @Bind(R.id.delete_layout)
        View deleteLayout;

        @Bind(R.id.editLayout)
        View editLayout;

        @Bind(R.id.layoutSelected)
        LinearLayout layoutSelected;

        @Bind(R.id.boxDelete)
        View boxDelete;

        @Bind(R.id.boxEdit)
        View boxEdit;

        @Bind(R.id.tvDelete)
        TextView tvDelete;

        @Bind(R.id.imvDelete)
        ImageView imvDelete;

        ViewHolder(View itemView,
                   SimpleSwipeListener simpleSwipeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            swipeLayout.addSwipeListener(simpleSwipeListener);
            // The tag lets the shared listener map a SwipeLayout back to its holder.
            swipeLayout.setTag(this);
        }
    }

    /**
     * Receives the bind-time position and model of the tapped row.
     */
    public interface OnAddressItemClick {
        void onDeleteClick(int position,
                           AddressModel addressModel);

        void onEditClick(int position,
                         AddressModel addressModel);

        void onItemClick(int position,
                         AddressModel addressModel);
    }
}
