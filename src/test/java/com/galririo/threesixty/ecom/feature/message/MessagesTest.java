package com.galririo.threesixty.ecom.feature.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.domain.interactor.message.SaveMessageUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 19, messages: a pushed message of this app is stored, listed, opened to its details; a
 * pushed message asks first and, confirmed, opens the message screen with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class MessagesTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aPushedMessageIsListedOpenedAndConfirmed() throws Exception {
        Shop.start();
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = app.getApplicationComponent();
        MessageModel[] pushed = new MessageModel[1];
        GcmMessagePresenterImp push = new GcmMessagePresenterImp(
                new MessageModelDataMapper(new ProductModelDataMapper()),
                new SaveMessageUseCase(component.threadExecutor(), component.postExecutionThread(),
                        component.messageRepository(), component.appRepository()),
                FakeUseCase.answering(new AppBiz()));
        push.setCallback(new GcmMessagePresenterImp.Callback() {
            @Override
            public void generateNotification(MessageModel messageModel) {
                pushed[0] = messageModel;
            }

            @Override
            public void notifyUpdateCountMessage() {
            }
        });
        Bundle extras = new Bundle();
        extras.putString("APP_KEY", "GR-SHOP-1");
        extras.putString("TYPE", "0");
        extras.putString("title", "Summer sale");
        extras.putString("body", "Everything 20% off this weekend.");
        push.getMessageFromBundle(extras);
        Waits.until("the message to be stored", () -> pushed[0]);

        MessageActivity messages = Shop.open(MessageActivity.class,
                MessageActivity.getCallingIntent(app, "MESSAGE_LIST"));
        View screen = messages.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcvMessageList);
        Waits.until("the message", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.boxMessage).performClick();
        Shop.waitForText(screen, "Everything 20% off this weekend.");

        ConfirmDialogActivity confirm = Shop.open(ConfirmDialogActivity.class, new Intent(app,
                ConfirmDialogActivity.class).putExtra("com.melridex.ecom.message_key", pushed[0])
                .putExtra("com.melridex.ecom.start_message_from_gcm", true));
        Shop.click(Waits.until("the question", Shop::dialog), "Read");
        Intent opened = Shop.next(confirm);
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Summer sale", ((MessageModel) opened
                .getSerializableExtra("com.melridex.ecom.message_key")).getTitle());
    }
}
