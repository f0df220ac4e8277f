package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Registering the app fetches its settings and modules from the server and keeps them on the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private AppDataRepository repository;
    private ModuleDataRepository modules;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(context);
        FileDataSource files = new FileDataSource(context);
        files.put2("server_type", "3");
        RestApiImpl restApi = new RestApiImpl(context, files);
        ModuleEntityDataMapper moduleMapper = DataTestSupport.inject(new ModuleEntityDataMapper());
        ModuleDataSourceFactory moduleStores = new ModuleDataSourceFactory(context, restApi,
                new DatabaseApiImpl(files), new MemoryApi(), moduleMapper);
        repository = new AppDataRepository(new AppDataStoreFactory(context, restApi, files), moduleStores,
                new AppEntityDataMapper(new CartEntityDataMapper()),
                new UserEntityDataMapper(new ProductEntityDataMapper(), new CheckoutEntityDataMapper()),
                new PaymentEntityDataMapper(), new ShakeGuideMapper(), new GCMEntityMapper());
        modules = new ModuleDataRepository(moduleStores, moduleMapper, DataTestSupport.appMapper(),
                DataTestSupport.inject(new ProductEntityDataMapper()), DataTestSupport.userMapper());
    }

    @Test
    public void registersTheAppAndKeepsItsSettings() {
        AppBiz app = new AppBiz();
        app.setAppKey("GR-SHOP-1");
        app.setApplicationType(1);
        app.setAppName("Galri Rio Shop");
        DeviceInfoBiz device = new DeviceInfoBiz();
        device.setOs("Android");

        assertTrue(repository.saveApp(app).toBlocking().single());
        assertTrue(repository.registerApp2(app, device).toBlocking().single());

        AppBiz registered = repository.getApp().toBlocking().single();
        assertEquals("GR-SHOP-1", registered.getAppKey());
        assertNotNull("the server gave the device a key", registered.getDeviceKey());
        assertEquals("EUR", repository.getAppCurrency());
        assertEquals("EUR", repository.getAppMetaData().toBlocking().single().getCurrency());
        assertNotNull("the menu module was stored", modules.getAppMenu().toBlocking().single());
        assertEquals("Stores", modules.getModuleById("m-locations").toBlocking().single().getModuleName());
    }
}
