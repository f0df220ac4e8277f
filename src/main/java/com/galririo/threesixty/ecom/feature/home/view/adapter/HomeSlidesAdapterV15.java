package com.galririo.threesixty.ecom.feature.home.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages of the V15 home slide show, one image per slide. A tap on a slide posts the same menu
 * action a home button posts, so BaseActivity opens the module, page or action of the slide.
 */
public class HomeSlidesAdapterV15 extends PagerAdapter {

    private final Context mContext;
    private final List<HomeModelSlide> mSlides;
    private final Resources mResources;

    public HomeSlidesAdapterV15(Context context, List<HomeModelSlide> slides, Resources resources) {
        mContext = context;
        mSlides = slides == null ? new ArrayList<HomeModelSlide>() : slides;
        mResources = resources;
    }

    @Override
    public int getCount() {
        return mSlides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomeModelSlide slide = mSlides.get(position);
        ImageView imageView;
        // Scaling method 3 shows the image as tiles, as on the first home screen layout.
        if (slide.getScalingMethod() == 3 && slide.getImage() != null) {
            imageView = new ImageView(mContext);
            UILUtils.displayTileImage(slide.getImage(), imageView, mResources);
        } else {
            BackgroundImageView backgroundImageView =
                    new BackgroundImageView(mContext, slide.getScalingMethod());
            backgroundImageView.requestDisplayImage(slide.getImage());
            imageView = backgroundImageView;
        }
        container.addView(imageView, 0);
        imageView.setOnClickListener(v -> onSlideClicked(slide));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A WEB slide with a title keeps that title; a web-linked slide opens its link; any other
     * slide opens its module. The action content is what the slide's action points at.
     */
    private void onSlideClicked(HomeModelSlide slide) {
        GAUtils.getInstance().trackEvent(slide.getModuleName(), "Open Category from Homescreen",
                slide.getModuleId());
        OnMenuActionEvent event;
        if ("WEB".equalsIgnoreCase(slide.getActionModuleType())
                && slide.getText() != null && !slide.getText().isEmpty()) {
            event = new OnMenuActionEvent(slide.getText(), slide.getModuleId(),
                    slide.getActionModuleType(), slide.getActionContent());
        } else if (slide.isWebLinked()) {
            event = new OnMenuActionEvent(slide.getModuleName(), slide.getModuleId(),
                    slide.getActionModuleType(), slide.getActionContent(), slide.getWebLink());
        } else {
            event = new OnMenuActionEvent(slide.getModuleName(), slide.getModuleId(),
                    slide.getActionModuleType(), slide.getActionContent());
        }
        EventBus.getDefault().post(event);
    }
}
