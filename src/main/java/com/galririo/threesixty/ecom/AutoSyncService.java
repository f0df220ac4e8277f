package com.galririo.threesixty.ecom;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;

import javax.inject.Inject;

/**
 * Syncs the stored app data (settings, theme, modules) with the backend. Every BaseActivity
 * starts it; a start syncs unless the last sync of this service is less than SYNC_INTERVAL_MS
 * old. When a sync succeeds the presenter broadcasts BaseActivity.ACTION_AUTO_SYNC_DATA, and the
 * open screens reload their menu and business setting.
 */
public class AutoSyncService extends Service {

    static final long SYNC_INTERVAL_MS = 5 * 60 * 1000L;

    @Inject
    AutoSyncPresenter mPresenter;

    private long mLastSyncTime;
    private boolean mSynced;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GalriRioApplication) getApplication()).getApplicationComponent().inject(this);
        mPresenter.setService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long now = SystemClock.elapsedRealtime();
        if (!mSynced || now - mLastSyncTime >= SYNC_INTERVAL_MS) {
            mSynced = true;
            mLastSyncTime = now;
            mPresenter.syncData();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
