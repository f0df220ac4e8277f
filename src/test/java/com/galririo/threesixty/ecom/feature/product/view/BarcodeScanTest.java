/*
 * Starts the home module against the test Backend and presses the third button of the first row.
 * It first checks that the button asks for the camera. After granting the camera it presses again
 * and catches the scanner started for a result. It hands back a scan result as the scanner would,
 * then opens the next started activity as the catalogue and waits for the product's name. The
 * press before the grant and the one after it must stay in this order.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.testing.Backend;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The barcode scan the shop offers on its home screen: the scanner opens, and the code it reads
 * (delivered as the scanner's result, since it needs a camera) opens the product the shop finds
 * for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class BarcodeScanTest {

    /**
     * Serves the app's backend requests during the test.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void scannedCodeOpensItsProduct() throws Exception {
        // Only storage is granted at the start, so the Scan button meets a missing camera
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeModuleActivityV15 home = Modules.startHome();
        LinearLayout rows = (LinearLayout) home.findViewById(R.id.boxButtons);
        // The rows are filled in later, so the test waits for both before reaching into them by
        // index.
        Waits.until("the button rows", () -> rows.getChildCount() == 2);
        // first row: Shop, Look book, Scan; without the camera, Scan asks for it
        ((ViewGroup) rows.getChildAt(0)).getChildAt(2).performClick();
        // The last permission request must include the camera.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));

        // With the camera granted, the same button now starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(2).performClick();

        // Waits because the scanner may start after the click returns; until then no intent is
        // there.
        ShadowActivity.IntentForResult scan = Waits.until("the scanner",
                () -> shadowOf(home).getNextStartedActivityForResult());
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Builds the result the scanner would return, carrying the code "SH-LIN-01" in the
        // CODE_128 format.
        Intent read = new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "SH-LIN-01")
                .putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128");
        // Delivers the scan to the home screen as if the scanner had finished with RESULT_OK.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, read);

        // The activity the home screen starts next, after the scan, is opened as the product
        // catalogue.
        ProductCatalogueActivity shop = Shop.open(ProductCatalogueActivity.class, Shop.next(home));
        Shop.waitForText(Waits.until("the product", () -> Shop.view(shop, ProductDetailsFragment.class)),
                "Linen Shirt");
    }
}
