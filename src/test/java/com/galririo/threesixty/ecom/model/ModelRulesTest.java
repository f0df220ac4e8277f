package com.galririo.threesixty.ecom.model;

import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderListItemV2Model;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the view models compute rather than store.
 */
public class ModelRulesTest {

    @Test
    public void variantKeysComeFromItsAttributeMapAndMergeWithoutDuplicates() {
        AssociatedProductModel variant = new AssociatedProductModel();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("92", "17");
        variant.setMap(map);
        variant.addKeyList(Arrays.asList("93_4", "92_17"));
        assertEquals(Arrays.asList("92_17", "93_4"), variant.getKeyList());
    }

    @Test
    public void youtubeIdFromTheUsualLinkForms() {
        VideoSelectionModel video = new VideoSelectionModel();
        video.setUrl("https://www.youtube.com/watch?feature=share&v=dQw4w9WgXcQ");
        assertEquals("dQw4w9WgXcQ", video.getYoutubeVideoIdFromUrl());
        video.setUrl("https://youtu.be/dQw4w9WgXcQ?t=5");
        assertEquals("dQw4w9WgXcQ", video.getYoutubeVideoIdFromUrl());
        video.setUrl("https://vimeo.com/12345");
        assertNull(video.getYoutubeVideoIdFromUrl());
    }

    @Test
    public void orderListItemAsOrder() {
        MagentoOrderListItemV2Model order = new MagentoOrderListItemV2Model();
        order.setId("5");
        order.setOrderIncrementId("100000005");
        order.setCreatedAt("2017-03-04 10:20:30");
        Calendar created = Calendar.getInstance();
        created.setTime(order.getDisplayedUpdatedDateObj());
        assertEquals(2017, created.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, created.get(Calendar.MONTH));
        assertEquals("100000005", order.getOrderId());
        assertEquals(1, order.getOrderType());
        order.setCreatedAt("not a date");
        assertNull(order.getDisplayedUpdatedDateObj());
    }

    @Test
    public void homeScreenKindAndAddressName() {
        HomeScreenModel home = new HomeScreenModel();
        home.setViewType("SlideShow");
        assertTrue(home.isSlideShowBased());
        assertFalse(home.isBackgroundBased());

        AddressModel address = new AddressModel();
        address.setFirstName(" Jane ");
        assertEquals("Jane", address.getName());
        address.setLastName("Doe");
        assertEquals("Jane Doe", address.getName());
    }
}
