/*
 * Exercises product reviews through the details screen, with the Backend rule serving the shop.
 * openForm opens the review tab, waits for an existing review and the write button, then returns
 * the form; openPhotoChoice builds on it to reach the photo page and its camera or gallery dialog.
 * One test fills and sends the form and rereads the review, and two control permissions and the
 * gallery result to check the photo path. edits collects a form's text fields in layout order so
 * they can be filled by position.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.testing.Backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Job 7, reviews: a product's reviews are read on its review tab; a guest fills the shop's review
 * form (texts and a rating), sends it, and the review is then listed with the others. A file
 * picked as the review's photo that is no picture is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class ReviewTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void reviewsAreReadAndAGuestWritesOne() throws Exception {
        Shop.start();
        ProductCatalogueActivity shop = Shop.details("Linen Shirt");
        View form = openForm(shop);
        // The form's fields may appear after it shows, so the list is awaited until it holds at
        // least three; they are filled by position in layout order.
        List<EditText> fields = Waits.until("the form fields", () -> {
            List<EditText> found = edits(form.findViewById(R.id.boxReviewForm));
            return found.size() >= 3 ? found : null;
        });
        fields.get(0).setText("Ana");
        fields.get(1).setText("Fits well");
        fields.get(2).setText("Soft linen, true to size.");
        ((RatingBar) form.findViewById(R.id.rbRating)).setRating(5);
        // Sending is judged by the dialog's text, not by the backend calls.
        Shop.tap(form.findViewById(R.id.btnSubmitReview));
        Shop.waitForText(Waits.until("the answer", Shop::dialog), "Your review has been accepted");

        // A fresh details screen is opened so the review tab reloads from the backend instead of
        // showing what was typed.
        ProductCatalogueActivity again = Shop.details("Linen Shirt");
        View reread = Shop.view(again, ProductDetailsFragment.class);
        Shop.tap(reread.findViewById(R.id.btnReview));
        Shop.waitForText(reread, "Fits well");
        Shop.waitForText(reread, "Soft linen, true to size.");
        Shop.waitForText(reread, "By Marco on 02 May 2024");
    }

    @Test
    public void aGuestWhoAllowedOnlyStorageIsAskedForTheCameraForAReviewPhoto() throws Exception {
        // Only storage is granted here, so tapping the camera has to request the camera
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Shop.start();
        ProductCatalogueActivity shop = Shop.details("Linen Shirt");
        Shop.tap(openPhotoChoice(shop).findViewById(R.id.imvCamera));
        // Null when no permission was requested, which the next assertion reports.
        ShadowActivity.PermissionsRequest asked = shadowOf(shop).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void aFileThatIsNoPictureIsNotSentAsTheReviewPhoto() throws Exception {
        // With storage granted, choosing the gallery starts a picker activity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Shop.start();
        ProductCatalogueActivity shop = Shop.details("Linen Shirt");
        Shop.tap(openPhotoChoice(shop).findViewById(R.id.imvGallery));

        // The gallery hands back a file that does not read as a picture (which, as on a phone,
        // decodes to no bitmap).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A file named like a picture but holding plain text.
        File notAPicture = new File(shop.getCacheDir(), "notes.jpg");
        Files.write(notAPicture.toPath(), "shopping list".getBytes(StandardCharsets.UTF_8));
        // Polls until the gallery intent has been started, then answers it as a successful pick of
        // that file.
        ShadowActivity.IntentForResult gallery = Waits.until("the gallery",
                () -> shadowOf(shop).getNextStartedActivityForResult());
        shadowOf(shop).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notAPicture)));
        // Gives the app time to read the file; the check then requires that no recorded backend
        // call contains the photo upload path.
        Shop.settle(1000);
        assertFalse(backend.calls().toString().contains("/reviews/photos"));
    }

    /** Opens the review form's photo page and its choice of camera or gallery. */
    private static View openPhotoChoice(ProductCatalogueActivity shop) throws Exception {
        // Chain of screens: form, its photo button, the resumed photo fragment, then its image
        // area, which opens the choice dialog.
        View form = openForm(shop);
        Shop.tap(Waits.until("the photo button", () -> form.findViewById(R.id.imvTakePhoto)));
        // Only a resumed AddPhotoFragment counts, so a fragment still being added or already
        // paused is skipped.
        View photo = Waits.until("the photo page", () -> shop.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof AddPhotoFragment && f.isResumed())
                .map(f -> f.getView()).findFirst().orElse(null));
        Shop.tap(photo.findViewById(R.id.layoutImage));
        return Waits.until("the choice", Shop::dialog);
    }

    /** Reads the product's reviews on its review tab, then opens the review form. */
    private static View openForm(ProductCatalogueActivity shop) throws Exception {
        // The write button is tapped only after an existing review has shown on the tab.
        View details = Shop.view(shop, ProductDetailsFragment.class);
        Shop.tap(details.findViewById(R.id.btnReview));
        Shop.waitForText(details, "By Marco on 02 May 2024");
        // The button shows once the shop's review setting and the user check are in.
        Shop.tap(Shop.waitForText(details, "Write a review"));
        return Waits.until("the review form", () -> Shop.view(shop, CreateProductReviewFragment.class));
    }

    /**
     * Pre-order walk that collects EditText views in child order; an EditText is taken whole and
     * not searched further.
     */
    private static List<EditText> edits(View view) {
        List<EditText> edits = new ArrayList<>();
        if (view instanceof EditText) {
            edits.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return edits;
    }
}
