/*
 * Loads remote images into ImageViews through the shared Universal Image Loader singleton, pairing
 * each display method with one of the prebuilt option sets and a URL rewritten for the view's
 * size. optimisedImageUrl picks the rewrite by matching known host strings: cloud hosts get a size
 * suffix, while MageJam or media-file hosts get a size query parameter. Sizes come from
 * getMeasuredWidth, so a view not yet measured passes 0, and those URLs are left unsized. Most
 * methods set a fallback drawable directly for an empty URL instead of calling the loader. Tile
 * images go through a private listener that scales the bitmap and sets it as a repeating
 * background.
 */
package com.galririo.threesixty.ecom.utils.image;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.encryption.MD5Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UILUtils {

    private static final String INT_CLOUDSERVER = "cdn-int.example";
    private static final String PROD_CLOUDSERVER = "cdn-prod.example";
    private static final String UAT_CLOUDSERVER = "cdn-uat.example";
    private static final String MEDIAFILE_SERVER = "media.example/mediafile";
    private static final String MAGEJAM_SERVER = "/magejam/image/index";

    private static final String GRAVATAR_ENDPOINT = "https://www.gravatar.com/avatar/";

    /**
     * Default set: a placeholder for an empty URI and white while loading. RGB_565 uses half the
     * memory of ARGB_8888 but drops alpha. Images are cached on disk and in memory, and no failure
     * image is set.
     */
    private static final DisplayImageOptions BASE_OPTIONS =
            new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_default_photo)
                    .showImageOnLoading(R.drawable.img_white).resetViewBeforeLoading(true)
                    .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true).cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false).build();

    /**
     * Uses ARGB_8888, keeping alpha and full colour at twice the memory of RGB_565, and sets no
     * empty-URI or failure image.
     */
    private static final DisplayImageOptions HOME_OPTIONS =
            new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.img_white)
                    .resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
                    .cacheOnDisk(true).cacheInMemory(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                    .considerExifParams(false).build();

    /**
     * The avatar drawable covers the empty, failed and loading states, and images are cached only
     * in memory, never on disk.
     */
    private static final DisplayImageOptions GRAVATAR_OPTIONS =
            new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_main_menu_avatar_72dp)
                    .showImageOnFail(R.drawable.ic_main_menu_avatar_72dp)
                    .showImageOnLoading(R.drawable.ic_main_menu_avatar_72dp)
                    .resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
                    .cacheOnDisk(false).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(false).build();

    /**
     * Matches BASE_OPTIONS but also shows the default photo when loading fails.
     */
    private static final DisplayImageOptions PRODUCT_OPTIONS =
            new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_default_photo)
                    .showImageOnLoading(R.drawable.img_white)
                    .showImageOnFail(R.drawable.img_default_photo).resetViewBeforeLoading(true)
                    .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true).cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false).build();

    /**
     * The category placeholder is used for every non-loaded state.
     */
    private static final DisplayImageOptions CATEGORY_OPTIONS =
            new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_default_category)
                    .showImageOnLoading(R.drawable.img_default_category)
                    .showImageOnFail(R.drawable.img_default_category).resetViewBeforeLoading(true)
                    .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true).cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false).build();

    private static final DisplayImageOptions MENU_OPTIONS =
            new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.img_white)
                    .showImageOnFail(R.drawable.img_white).showImageOnLoading(R.drawable.img_white)
                    .resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
                    .cacheOnDisk(true).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false).build();

    /**
     * The cloud check runs first, so a URL that matches both host groups gets the cloud suffix,
     * not a size parameter.
     */
    private static String optimisedImageUrl(String url, int targetWidth, int targetHeight) {
        if (isGalriRioCloud(url)) {
            return resizeForCloud(url, targetWidth);
        } else if (isMageJamServer(url)) {
            return resizeForMageJam(url, targetWidth);
        } else {
            // Only spaces are percent-encoded after trimming, and the URL is otherwise passed
            // through as given.
            return url.trim().replaceAll(" ", "%20");
        }
    }

    private static boolean isGalriRioCloud(String url) {
        // The match is a substring anywhere in the URL, including path and query, not just the
        // host.
        return (url.contains(PROD_CLOUDSERVER) || url.contains(UAT_CLOUDSERVER)
                || url.contains(INT_CLOUDSERVER));
    }

    private static boolean isMageJamServer(String url) {
        return (url.contains(MAGEJAM_SERVER) || url.contains(MEDIAFILE_SERVER));
    }

    /**
     * Optimises the Cloud server URL
     */
    private static String resizeForCloud(String url, int width) {
        // Rounds the width up to the next multiple of 100, capped at 1000: width 250 gives
        // ceil(2.5)*100 = 300, and 1200 gives 1000.
        int minSize = 100;
        int maxSize = 1000;
        int size;

        if (width >= maxSize) {
            size = maxSize;
        } else {
            size = (int) (Math.ceil((double) width / 100.00) * 100);
        }

        // Only a width of 0 or less gets here, as from an unmeasured view, because any positive
        // width rounds up to at least 100.
        if (size < minSize) {
            return url;
        }

        // The suffix goes at the very end, after any query string: ".../a.jpg" at width 250
        // becomes ".../a.jpg_300".
        return url + "_" + size;
    }

    /**
     * Optimises the MageJam Server Image URL.
     */
    private static String resizeForMageJam(String url, int width) {
        // Return if already resized
        if (url.contains("size=")) {
            return url;
        }

        // A zero width means the view was not measured, so no size is requested.
        if (width == 0) {
            return url;
        } else {
            // Picks the separator so an existing query is kept: ".../index?id=5" at width 320
            // becomes ".../index?id=5&size=320". Unlike the cloud path, the exact width is sent
            // without rounding.
            if (url.contains("?")) {
                url += "&size=" + width;
            } else {
                url += "?size=" + width;
            }
        }

        return url;
    }

    /**
     * Exposes the same singleton that every display method here uses, so callers share its caches.
     */
    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    /**
     * Call after layout so the measured width is nonzero; otherwise cloud and MageJam URLs carry
     * no size.
     */
    public static void displayImageForView(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, BASE_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    /**
     * Same flow as displayImageForView, with the listener receiving the loader's callbacks.
     */
    public static void displayImageForAboutUsView(String url, ImageView imageView, ImageLoadingListener listener) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, BASE_OPTIONS, listener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    /**
     * Clones BASE_OPTIONS on each call, so the caller's drawable replaces the empty and failure
     * images without changing the shared options.
     */
    public static void displayImageForView(int defaultImg, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            DisplayImageOptions options =
                    new DisplayImageOptions.Builder().cloneFrom(BASE_OPTIONS)
                            .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).build();
            ImageLoader.getInstance().displayImage(url, imageView, options);
        } else {
            imageView.setImageResource(defaultImg);
        }
    }

    /**
     * Same as displayImageForAboutUsView, but it accepts only the narrower
     * SimpleImageLoadingListener type.
     */
    public static void displayImageForView(String url, ImageView imageView,
                                           SimpleImageLoadingListener listener) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, BASE_OPTIONS, listener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayImageForHomeSlideImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = UILUtils.optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, HOME_OPTIONS);
        } else {
            // An empty URL paints a light grey background instead of setting an image resource, so
            // any existing drawable stays.
            imageView.setBackgroundColor(ColorUtils.parseColor("#F7F7F7"));
        }
    }

    /**
     * An empty URL does nothing, and the view keeps whatever it already showed.
     */
    public static void displayImageInHomeScreen(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, HOME_OPTIONS);
        }
    }

    public static void displayProductImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, PRODUCT_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayCategoryImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, CATEGORY_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_category);
        }
    }

    public static void displayGravatar(String email, ImageView gravatar) {
        String hash = MD5Utils.md5Hex(email);
        // With d=404, Gravatar answers 404 when no avatar exists, so the load fails and
        // GRAVATAR_OPTIONS shows the avatar drawable. The URL skips optimisedImageUrl and the
        // empty check.
        String url = String.format("%s%s?d=404", GRAVATAR_ENDPOINT, hash);
        ImageLoader.getInstance().displayImage(url, gravatar, GRAVATAR_OPTIONS);
    }

    public static void displayTileImage(final String url, final ImageView imageView,
                                        final Resources resources) {
        // loadImage does not bind the bitmap to the view; BitmapListener sets it as the
        // background. There is no empty check and no URL rewriting here.
        ImageLoader.getInstance().loadImage(url, new BitmapListener(imageView, resources));
    }

    public static void displayImageForMenu(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = optimisedImageUrl(url, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(url, imageView, MENU_OPTIONS);
        } else {
            // White is used for an empty URL here, matching MENU_OPTIONS.
            imageView.setImageResource(R.drawable.img_white);
        }
    }

    /**
     * Returns the shared instance; derive variants with Builder.cloneFrom, as the three-argument
     * displayImageForView does.
     */
    public static DisplayImageOptions getBaseImageDisplayOption() {
        return BASE_OPTIONS;
    }

    /**
     * Holds the view and resources until the load completes, then turns the bitmap into a tiled
     * background.
     */
    private static class BitmapListener extends SimpleImageLoadingListener {

        private Resources resources;
        private ImageView imageView;

        public BitmapListener(ImageView imageView, Resources resources) {
            this.imageView = imageView;
            this.resources = resources;
        }

        @TargetApi(16)
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap is ignored, so the view keeps its current background.
            if (loadedImage != null) {
                loadedImage = getResizedBitmap(loadedImage);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, loadedImage);
                // REPEAT on both axes tiles the scaled bitmap across the whole view instead of
                // stretching it.
                bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                bitmapDrawable.setTargetDensity(resources.getDisplayMetrics());
                // setBackground needs API 16, which is why the method carries TargetApi(16).
                imageView.setBackground(bitmapDrawable);
            }
        }

        /**
         * Scales both sides by scaledDensity, which is density times the user's font scale: a
         * 50x40 bitmap at 3.0 becomes 150x120. Passing true to createBitmap filters the result.
         */
        private Bitmap getResizedBitmap(Bitmap bitmap) {
            Bitmap targetBitmap = null;
            if (bitmap != null) {
                int pixels = bitmap.getWidth();
                int dots = bitmap.getHeight();

                // scale by the screen's scaled density
                float scaleWidth = resources.getDisplayMetrics().scaledDensity;
                float scaleHeight = resources.getDisplayMetrics().scaledDensity;

                // create a matrix for the manipulation
                Matrix matrix = new Matrix();
                // resize the bit map
                matrix.postScale(scaleWidth, scaleHeight);

                // recreate the new Bitmap
                targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, pixels, dots, matrix, true);
            }
            return targetBitmap;
        }
    }
}
