package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestRegisterPushNotification;
import com.galririo.threesixty.data.parser.LocationDirectionParser;
import com.galririo.threesixty.data.parser.LocationParser;
import com.galririo.threesixty.data.repository.datasource.barber.CloudBarberDataStore;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataCloudStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Barber booking, customer enquiry, push registration, maps and Twitter sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServicesApiTest extends BackendCase {

    @Test
    public void barberTreatmentsSlotsAndBooking() {
        AppEntityData shop = app("GR-SHOP-1");
        CloudBarberDataStore barber = new CloudBarberDataStore(api);
        assertEquals(3, await(barber.getTreatmentEntity(shop, "salon-1")).size());
        assertEquals("Joao", await(barber.getBarberEntity(shop, "salon-1", "t-shave")).get(0).getName());

        LocalDate monday = LocalDate.now().plusDays(1);
        while (monday.getDayOfWeek() != DayOfWeek.MONDAY) {
            monday = monday.plusDays(1);
        }
        List<String> dates = await(barber.getDateEntity(shop, "salon-1", "t-cut", "b-lena",
                monday.toString(), monday.plusDays(6).toString()));
        assertEquals(6, dates.size());  // closed on Sunday
        List<SlotData> slots = await(barber.getSlotEntity(shop, "salon-1", "t-cut", "b-lena", monday.toString()));
        assertEquals(18, slots.size());

        SlotData nine = slots.get(0);
        String appointment = await(barber.newAppointment(shop, "salon-1", nine, "Ana", "", "Silva", "+31612345678",
                1, "ana@galririo.test", false, null, null, null, null, 0, "", false, false, null, false));
        assertTrue(appointment.startsWith("A"));
        assertEquals(17, await(barber.getSlotEntity(shop, "salon-1", "t-cut", "b-lena", monday.toString())).size());
        // the same time again gets no appointment
        assertEquals(null, await(barber.newAppointment(shop, "salon-1", nine, "Rui", "", "Costa", "+31612345679",
                1, "rui@galririo.test", false, null, null, null, null, 0, "", false, false, null, false)));
    }

    @Test
    public void enquiryAndPushRegistration() {
        AppEntityData shop = app("GR-SHOP-1");
        ModuleDataCloudStore modules = new ModuleDataCloudStore(api);
        CustomerEnquiryData enquiry = new CustomerEnquiryData();
        enquiry.setModuleId("m-enquiry");
        enquiry.setName("Ana");
        enquiry.setEmailAddress("ana@galririo.test");
        enquiry.setMessage("Do you ship to Portugal?");
        assertTrue(await(modules.submitCustomerEnquiry(shop, null, enquiry)));
        enquiry.setEmailAddress("not an address");
        assertFalse(await(modules.submitCustomerEnquiry(shop, null, enquiry)));

        RequestRegisterPushNotification push = new RequestRegisterPushNotification();
        push.setAppKey(shop.getAppKey());
        push.setDeviceKey(shop.getDeviceKey());
        push.setPushNotificationId("gcm-token-1");
        assertEquals("gcm-token-1", await(api.registerPushNotification(push)));
        push.setDeviceKey("unknown-device");
        assertEquals(null, await(api.registerPushNotification(push)));
    }

    @Test
    public void placesLocationAndDirections() {
        assertEquals("place-centrum", await(api.searchAddress("Keizersgracht", "", "key")).get(0).getPlaceId());
        assertTrue(await(api.getAddressDetail("place-zuid", "key")).getFormattedAddress().startsWith("Beethovenstraat"));
        assertEquals(4.8932, await(api.getLocationFromAddress("Dam 1 Amsterdam", new LocationParser())).getLng(), 1e-6);
        List<String> path = await(api.getDirection("52.3752,4.8840", "52.3430,4.8700", new LocationDirectionParser()));
        assertEquals("52.343,4.87", path.get(path.size() - 1));
    }

    @Test
    public void twitterSignIn() {
        Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey("tw-demo-key").setOAuthConsumerSecret("tw-demo-secret").build()).getInstance();
        assertTrue(await(api.getTwitterAuthUrl(twitter)).contains("oauth_token="));
        UserData user = await(api.getTwitterUserInfo(twitter, "verifier-1"));
        assertEquals("Galri Fan", user.getFirstName());
        assertEquals("4242", user.getUsername());
    }
}
