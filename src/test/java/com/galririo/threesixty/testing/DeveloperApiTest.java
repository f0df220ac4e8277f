package com.galririo.threesixty.testing;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.TicketGrantingTicketMapper;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.net.request.RequestGetAppList;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.data.net.request.RequestSyncApp;
import com.galririo.threesixty.data.net.response.ResponseRegisterApp;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.melridex.common.exception.ServerErrorException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Developer login over CAS, the app list, app registration and sync, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeveloperApiTest extends BackendCase {

    private UserData developer(String password) {
        UserData user = new UserData();
        user.setUsername("dev@galririo.test");
        user.setPassword(password);
        user.setServerType(1);
        return user;
    }

    @Test
    public void loginListRegisterAndLogout() throws Exception {
        UserData dev = await(api.loginCasUserEntity(developer("preview123"), new TicketGrantingTicketMapper()));
        assertTrue(dev.getAccessTokenSecret().startsWith("TGT-"));
        assertTrue(dev.getAccessToken().startsWith("ST-"));

        List<AppEntityData> apps = await(api.getAppEntityList(new RequestGetAppList(dev.getAccessToken(), dev.getUsername())));
        assertEquals(3, apps.size());
        assertEquals("GR-SHOP-1", apps.get(0).getAppKey());

        RequestRegisterApp register = new RequestRegisterApp();
        register.setAppKey("GR-SHOP-1");
        ResponseRegisterApp registered = await(api.registerApp(register));
        assertEquals(1, registered.getAppData().getApplicationType());
        assertTrue(registered.getAppData().getAppMetadata().getData().contains("\"theme\""));
        // the shop's settings and every module read as the start reads them
        AppMetaDataData settings = LoganSquare.parse(registered.getAppData().getAppMetadata().getData(),
                AppMetaDataData.class);
        assertEquals("EUR", settings.getCurrency());
        ModuleEntityDataMapper modules = new ModuleEntityDataMapper();
        for (ModuleDataServerData module : registered.getAppData().getModules()) {
            assertEquals(module.getModuleName(), modules.transform(module).getModuleName());
        }
        MenuBiz menu = (MenuBiz) modules.transform(modules.transform(registered.getAppData().getModules().get(1)));
        assertEquals(13, menu.getMenuItems().size());

        // a sync keeps the device key the registration gave
        ResponseRegisterApp synced = await(api.syncApp(new RequestSyncApp("GR-SHOP-1", registered.getDeviceKey())));
        assertEquals(registered.getDeviceKey(), synced.getDeviceKey());

        assertTrue(await(api.logoutDevUser(dev)));
        // logout clears the stored files, server type included
        files.put("server_type", "1").toBlocking().single();
        Throwable afterLogout = failure(api.getAppEntityList(new RequestGetAppList(dev.getAccessToken(), dev.getUsername())));
        assertTrue(afterLogout.toString(), afterLogout instanceof ServerErrorException);
    }

    @Test
    public void socialLoginSeesThePublicApps() {
        UserData fan = new UserData();
        fan.setServerType(1);
        fan.setUsername("fan@facebook.test");
        fan.setAccessTokenSecret("facebook-access-token");
        CloudUserDataStore users = new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files);
        UserData dev = await(users.loginCasUserWithFacebookEntity(1, fan));
        assertTrue(dev.getAccessTokenSecret().startsWith("TGT-"));
        List<AppEntityData> apps = await(api.getAppEntityList(new RequestGetAppList(dev.getAccessToken(), dev.getUsername())));
        assertEquals(1, apps.size());
    }

    @Test
    public void wrongPasswordIsUnknownUser() {
        Throwable error = failure(api.loginCasUserEntity(developer("wrong"), new TicketGrantingTicketMapper()));
        assertTrue(error.toString(), error instanceof UserNotFoundException);
    }

    @Test
    public void unknownAppIsRefused() {
        RequestRegisterApp register = new RequestRegisterApp();
        register.setAppKey("NO-SUCH-APP");
        assertEquals("Unknown app", failure(api.registerApp(register)).getMessage());
    }
}
