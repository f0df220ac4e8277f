/*
 * A ViewPager adapter that creates one ImageView per gallery item. It loads the item's image,
 * either tiled or through BackgroundImageView, and on click posts a home-screen
 * MenuSelectedBusEvent for the item's menu model. Each page object is the view itself, which is
 * why isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSlideShowAdapter extends PagerAdapter {

    private final List<HomeModelGalleryItem> gallery;
    private Context context;
    private Resources resources;

    public HomeSlideShowAdapter(Context context,
            List<HomeModelGalleryItem> gallery, Resources resources) {
        this.context = context;
        this.gallery = gallery;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView;
        HomeModelGalleryItem galleryItem = gallery.get(position);
        String imgUrl = galleryItem.getImage();
        // Values 0 to 2 are mapped by BackgroundImageView. Scaling method 3 with a null URL falls
        // to the else branch, where 3 matches no case and leaves the default scaling.
        int scaleType = galleryItem.getScalingMethod();
        // scaling method 3 shows the image as tiles
        if (scaleType == 3 && imgUrl != null) {
            imageView = new ImageView(context);
            UILUtils.displayTileImage(imgUrl, imageView, resources);
            // The pager positions pages itself, so the insertion index only affects child order.
            container.addView(imageView, 0);
        } else {
            imageView = new BackgroundImageView(context, scaleType);
            UILUtils.displayImageInHomeScreen(imgUrl, imageView);
            container.addView(imageView, 0);
        }
        //Open homeScreen Item
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(
                galleryItem.getMenuItemModel());
        event.setOnHomeScreenItemClicked(true);

        imageView.setOnClickListener(v -> EventBus.getDefault().post(event));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because both branches of instantiateItem return an ImageView, since
        // BackgroundImageView extends it.
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as the page key, so identity is the match.
        return view == object;
    }
}
