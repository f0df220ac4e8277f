package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.galririo.threesixty.data.repository.datasource.onlinecart.CloudOnlineCartDataStore;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataCloudStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The online wish list: add, list, change, remove, move one or all into the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WishListApiTest extends BackendCase {

    private static WishListItemData wish(String productId) {
        WishListItemData item = new WishListItemData();
        item.setProductId(productId);
        return item;
    }

    @Test
    public void addListChangeRemoveAndMoveToCart() {
        AppEntityData shop = app("GR-SHOP-1");
        UserData login = new UserData();
        login.setUsername("ana@galririo.test");
        login.setPassword("secret123");
        UserData ana = await(new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files)
                .loginUserV2Entity(shop, login)).getAccount();
        WishListDataCloudStore wishes = new WishListDataCloudStore(api);

        String shirt = await(wishes.addMagentoWishList(ana, shop, wish("101"))).getItem().getItemId();
        String tote = await(wishes.addMagentoWishList(ana, shop, wish("109"))).getItem().getItemId();
        await(wishes.addMagentoWishList(ana, shop, wish("107")));
        assertTrue(await(wishes.removeMagentoWishListItem(ana, shop, tote)));

        assertTrue(await(wishes.updateMagentoWishList(ana, shop, Collections.singletonMap(shirt, "for the summer"),
                Collections.singletonMap(shirt, 2))));
        Map<String, WishListItemDataV2> items = await(wishes.getMagentoWishList(ana, shop, 10, 1))
                .getWishListEntityV2().getItems();
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(2), items.get(shirt).getQty());
        assertEquals("Linen Shirt", items.get(shirt).getProduct().getTitle());

        assertTrue(await(wishes.addMagentoWishListItemToCart(ana, shop, Collections.singletonMap(shirt, 2))));
        assertEquals(1, await(wishes.getMagentoWishList(ana, shop, 10, 1)).getWishListEntityV2().getItems().size());
        assertTrue(await(wishes.addAllMagentoWishListItemToCart(ana, shop)));
        assertTrue(await(wishes.getMagentoWishList(ana, shop, 10, 1)).getWishListEntityV2().getItems().isEmpty());
        CloudOnlineCartDataStore carts = new CloudOnlineCartDataStore(RuntimeEnvironment.getApplication(), api);
        assertEquals(3, (int) await(carts.getCartCount(shop, ana)).getCount());
    }

    @Test
    public void guestsHaveNoOnlineWishList() {
        AppEntityData shop = app("GR-SHOP-1");
        assertTrue(failure(new WishListDataCloudStore(api).getMagentoWishList(new UserData(), shop, 10, 1))
                .getMessage().contains("log in"));
    }
}
