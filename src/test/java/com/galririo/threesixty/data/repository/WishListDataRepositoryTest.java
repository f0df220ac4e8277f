package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.testing.Backend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The logged-in customer's wish list in the shop, and the app's own wish list on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WishListDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private DataTestSupport support;
    private WishListDataRepository repository;

    @Before
    public void setUp() {
        support = new DataTestSupport();
        ProductEntityDataMapper productMapper = DataTestSupport.inject(new ProductEntityDataMapper());
        repository = new WishListDataRepository(new WishListDataStoreFactory(support.restApi, support.files),
                new ModuleDataSourceFactory(support.context, support.restApi, new DatabaseApiImpl(support.files),
                        new MemoryApi(), DataTestSupport.inject(new ModuleEntityDataMapper())),
                DataTestSupport.inject(new WishListDataMapper()), productMapper,
                DataTestSupport.userMapper(), DataTestSupport.appMapper());
    }

    @Test
    public void addsListsAndRemovesAnItemOfTheShopsList() {
        AppBiz app = DataTestSupport.app();
        UserBiz user = new UserDataRepository(support.context,
                new UserDataSourceFactory(support.context, support.restApi, support.files, new Gson()),
                DataTestSupport.userMapper(), DataTestSupport.appMapper())
                .loginUserV2Entity(app, DataTestSupport.customer()).toBlocking().single().getUserBiz();

        WishListItemV2Biz wallet = new WishListItemV2Biz();
        wallet.setProductId("102");
        wallet.setQty(1);
        wallet.setDescription("for dad");
        repository.addMagentoWishList(app, user, wallet).toBlocking().single();

        WishListV2Biz list = repository.getMagentoWishList(app, user, 10, 1).toBlocking().single();
        assertEquals(1, list.getItemList().size());
        WishListItemV2Biz item = list.getItemList().get(0);
        assertEquals("102", item.getProductId());

        assertTrue(repository.removeMagentoWishListItem(app, user, item.getItemId()).toBlocking().single());
        assertTrue(repository.getMagentoWishList(app, user, 10, 1).toBlocking().single().getItemList().isEmpty());
    }

    @Test
    public void keepsTheAppsOwnListOnTheDevice() {
        ProductBiz scarf = new ProductBiz();
        scarf.setId("108");
        scarf.setTitle("Silk Scarf");

        assertTrue(repository.addProduct(scarf).toBlocking().single());
        assertTrue(repository.isItemInWishList("108"));
        assertEquals(Integer.valueOf(1), repository.getItemCount().toBlocking().single());

        assertTrue(repository.deleteProduct("108").toBlocking().single());
        assertFalse(repository.isItemInWishList("108"));
    }
}
