/*
 * Lists the developer's apps in a RecyclerView, one row per app with its name and app key, and
 * passes the app of a tapped row to a callback. The adapter keeps its own list, which setApps
 * replaces as a whole.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer's apps: name and app key; a tap opens the app as a preview.
 */
public class DevAppAdapter extends RecyclerView.Adapter<DevAppAdapter.AppViewHolder> {

    public interface Callback {

        void onAppSelected(AppBiz app);
    }

    private final Callback mCallback;
    /**
     * A separate list, so later changes to the caller's list do not appear until setApps is called
     * again.
     */
    private final List<AppBiz> mApps = new ArrayList<>();

    public DevAppAdapter(Callback callback) {
        mCallback = callback;
    }

    public void setApps(List<AppBiz> apps) {
        mApps.clear();
        // A null list simply empties the adapter.
        if (apps != null) {
            mApps.addAll(apps);
        }
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dev_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        final AppBiz app = mApps.get(position);
        holder.tvDevAppName.setText(app.getAppName());
        holder.tvDevAppKey.setText(app.getAppKey());
        // The listener is set on every bind with that position's app, so a recycled row opens the
        // app it now shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> mCallback.onAppSelected(app));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {

        final TextView tvDevAppName;
        final TextView tvDevAppKey;

        AppViewHolder(View itemView) {
            super(itemView);
            tvDevAppName = (TextView) itemView.findViewById(R.id.tvDevAppName);
            tvDevAppKey = (TextView) itemView.findViewById(R.id.tvDevAppKey);
        }
    }
}
