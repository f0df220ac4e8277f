/*
 * Walks the store locations job through the running app with the Backend rule in place. The
 * locations screen is opened for module m-locations and its list filled, the location permission
 * is refused, then a store is opened, its details read and its directions screen opened. Each
 * screen is reached by taking the intent the previous one started with Shop.next and opening it
 * with Shop.open. Each check waits for its text rather than reading it at once.
 */
package com.galririo.threesixty.ecom.feature.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 20, locations: the module's stores listed (and handed to the map), a store's details with
 * its address and opening hours, and the way there on the directions screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class LocationsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aStoreIsFoundInTheListAndItsDirectionsOpen() throws Exception {
        Shop.start();
        // getCallingIntent carries the module id and the screen title.
        LocationsActivity stores = Shop.open(LocationsActivity.class, LocationsActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "m-locations", "Stores"));
        View screen = stores.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // More than one child is required, not just any row.
        Waits.until("the stores", () -> list.getChildCount() > 1);

        // where the location is refused, the search for it ends and says so
        Shop.tap(screen.findViewById(R.id.locationButtonLayout));
        // Time passes so the tap's permission request is made before it is read back.
        Shop.later(1000);
        ShadowActivity.PermissionsRequest asked = shadowOf(stores).getLastRequestedPermission();
        // The answer has one result per permission asked, each denied, and is handed to the
        // activity the way the system reports a refusal.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        stores.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        Shop.later(1000);
        // The refusal has to end the search with this message rather than leave it waiting.
        Shop.waitForText(screen, "Your location could not be found.");

        Shop.click(screen, "Galri Rio Centrum");
        Intent detailIntent = Shop.next(stores);
        // A row tap is expected to start the detail activity, checked by class name before it is
        // opened.
        assertEquals(LocationDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        LocationDetailActivity detail = Shop.open(LocationDetailActivity.class, detailIntent);
        View detailScreen = detail.getWindow().getDecorView();
        Shop.waitForText(detailScreen, "Keizersgracht 100, 1015 CV Amsterdam");
        Shop.waitForText(detailScreen, "+31 20 555 0100");

        // The button is clicked directly; the direction screen is then opened from the intent it
        // starts.
        detail.findViewById(R.id.get_direction_btn).performClick();
        Intent directionIntent = Shop.next(detail);
        LocationDirectionActivity direction = Shop.open(LocationDirectionActivity.class, directionIntent);
        // The direction screen shows the same store that was chosen in the list.
        Shop.waitForText(direction.getWindow().getDecorView(), "Galri Rio Centrum");
    }
}
