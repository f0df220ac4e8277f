package com.galririo.threesixty.ecom;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.google.android.gms.gcm.GcmListenerService;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the shop's push messages. Each message gets its own GcmMessagePresenter, which stores
 * it when it is for the loaded app; the open screens then count the unread messages again, and,
 * when the app is registered, a notification is posted whose tap asks in ConfirmDialogActivity
 * whether to read the message now.
 */
public class GcmMessageListenerService extends GcmListenerService {

    static final String CHANNEL_ID = "messages";

    @Inject
    Provider<GcmMessagePresenter> mPresenterProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GalriRioApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        final GcmMessagePresenter presenter = mPresenterProvider.get();
        presenter.setCallback(new GcmMessagePresenterImp.Callback() {
            @Override
            public void generateNotification(MessageModel messageModel) {
                if (presenter.isAppRegistered()) {
                    showNotification(messageModel);
                }
            }

            @Override
            public void notifyUpdateCountMessage() {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
            }
        });
        presenter.getMessageFromBundle(data);
    }

    private void showNotification(MessageModel messageModel) {
        // A stored message is told apart by its id; one that could not be stored has only its time.
        int number = messageModel.getId() != null
                ? messageModel.getId().intValue() : (int) messageModel.getTime();
        Intent confirm = new Intent(this, ConfirmDialogActivity.class)
                .putExtra("com.melridex.ecom.message_key", messageModel)
                .putExtra("com.melridex.ecom.start_message_from_gcm", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(this, number, confirm,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_label), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(number, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_menu_notifications)
                .setContentTitle(messageModel.getTitle())
                .setContentText(messageModel.getBody())
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
    }
}
