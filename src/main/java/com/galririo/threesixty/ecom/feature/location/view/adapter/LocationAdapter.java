/*
 * Binds a list of location records into RecyclerView rows showing name, address, a formatted
 * distance and a photo. The whole list is swapped in through notifyDataSetChanged(List), and each
 * bind wires the row click to the listener with that row's position and record. Distance text is
 * built from the unit read once at construction and a two-decimal, US-formatted number. Rows with
 * no photo URL, or whose photo fails to load, show a pin drawable instead.
 */
package com.galririo.threesixty.ecom.feature.location.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.LocationUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.listener.LocationListListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before any data arrives; notifyDataSetChanged(List) later
     * replaces the reference with the caller's list.
     */
    private List<LocationDataModuleModel> mLocationDataModuleModels = new ArrayList<>();
    private LocationListListener mLocationListListener;

    /**
     * Set only in the constructor, so a later change of distance unit shows up only in adapters
     * created afterwards.
     */
    private LocationUtils.Unit mUnit;
    private DecimalFormat mFormatter;

    private Context mContext;

    public LocationAdapter(Context context, LocationListListener locationListListener) {
        this.mContext = context;
        this.mLocationListListener = locationListListener;
        this.mUnit = LocationUtils.getDistanceUnit(context);
        // Locale.US keeps the decimal separator a period whatever the device locale; the cast
        // relies on the returned NumberFormat being a DecimalFormat.
        mFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Always prints two decimals and at least one integer digit, e.g. 0.5 becomes "0.50" and
        // 12 becomes "12.00".
        mFormatter.applyPattern("0.00");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_location_list_view2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int itemPosition) {
        final LocationDataModuleModel locationDataModuleModel = mLocationDataModuleModels.get(itemPosition);

        // The click lambda captures the position and record passed to this bind, so it reports the
        // values from the row's latest bind.
        holder.mLocationLayout.setOnClickListener(
                (v) -> mLocationListListener.onItemClick(itemPosition, locationDataModuleModel));

        holder.mLocationAddressTxt.setText(locationDataModuleModel.getAddress());
        holder.mLocationNameTxt.setText(locationDataModuleModel.getName());

        final double lcDistance = locationDataModuleModel.getDistance();
        holder.mDistanceTxt.setText(formatDistanceText(lcDistance));

        // A null or empty URL skips the loader and falls through to the pin drawable.
        if (!TextUtils.isEmpty(locationDataModuleModel.getPhoto())) {
            ImageLoader.getInstance().displayImage(locationDataModuleModel.getPhoto(),
                    holder.mLocationImage,
                    UILUtils.getBaseImageDisplayOption(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            // On failure the row is forced to the pin, so it never stays blank or
                            // keeps an older image.
                            holder.mLocationImage.setImageResource(R.drawable.ic_pin);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.mLocationImage.setImageBitmap(loadedImage);
                        }
                    }
            );
        } else {
            // Set explicitly so a recycled row does not keep the previous item's photo.
            holder.mLocationImage.setImageResource(R.drawable.ic_pin);
        }
    }


    @Override
    public int getItemCount() {
        // The null check covers a null list passed to notifyDataSetChanged(List), which then shows
        // zero rows.
        return mLocationDataModuleModels == null ? 0 : mLocationDataModuleModels.size();
    }

    /**
     * Replaces the whole data set and triggers a full rebind rather than per-item updates.
     */
    public void notifyDataSetChanged(List<LocationDataModuleModel> locationDataModuleModels) {
        this.mLocationDataModuleModels = locationDataModuleModels;
        notifyDataSetChanged();
    }

    /**
     * Zero or negative gives an empty string; in kilometer mode values under 1 are shown as
     * meters, e.g. 0.25 becomes "250.00" with the meters string and 2.5 becomes "2.50" with the km
     * string; in mile mode both branches use the miles string, e.g. 0.25 gives "0.25".
     */
    private String formatDistanceText(double distance) {
        String distanceText = "";
        if (distance <= 0) {
            distanceText = "";
        } else if (0 < distance && distance < 1) {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                distanceText = mContext.getString(
                        R.string.location_message_m_away,
                        String.valueOf(mFormatter.format(distance * 1000))
                );
            } else {
                distanceText = mContext.getString(
                        R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance))
                );
            }
        } else {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                distanceText = mContext.getString(
                        R.string.location_message_km_away,
                        String.valueOf(mFormatter.format(distance))
                );
            } else {
                distanceText = mContext.getString(
                        R.string.location_message_mile_away,
                        String.valueOf(mFormatter.format(distance)));
            }
        }
        return distanceText;
    }

    /**
     * Views are looked up once per row by ButterKnife in the constructor and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.location_layout)
        RelativeLayout mLocationLayout;
        @Bind(R.id.location_address_txt)
        TextView mLocationAddressTxt;
        @Bind(R.id.location_name_txt)
        TextView mLocationNameTxt;
        @Bind(R.id.distance_txt)
        TextView mDistanceTxt;
        @Bind(R.id.location_image)
        ImageView mLocationImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
