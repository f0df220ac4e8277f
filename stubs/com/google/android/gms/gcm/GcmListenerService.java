// Stand-in for Google Play services GCM's receiving service
// (com.google.android.gms.gcm.GcmListenerService): a push reaches the app's subclass as an Intent
// with the action com.google.android.c2dm.intent.RECEIVE, whose extras are the message's data with
// the sender under "from" (and "message_type", absent or "gcm" for a message). The data, without
// those two, goes to onMessageReceived(from, data), here on the thread that delivers the Intent.
// Other message types (deleted or sent notices) carry no data and are not handed on.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public abstract void onMessageReceived(String from, Bundle data);

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            String type = data.getString("message_type");
            if (type == null || "gcm".equals(type)) {
                String from = data.getString("from");
                data.remove("from");
                data.remove("message_type");
                onMessageReceived(from, data);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
