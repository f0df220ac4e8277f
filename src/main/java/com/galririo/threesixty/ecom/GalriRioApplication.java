package com.galririo.threesixty.ecom;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * The application: opens the local store, sets up the image loader and builds the application
 * component every screen injects from. It also keeps the business setting the screens share: the
 * running app's, stored by the start or a preview before the app's first screen opens.
 */
public class GalriRioApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    private BusinessSettingModel mBusinessSettingModel;

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
        initImageLoader();
        initializeInjector();
    }

    private void initializeInjector() {
        this.mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    private void initImageLoader() {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new BaseImageDownloader(this) {
                    // The server setting that ApiConnection reads points the images there too.
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra)
                            throws IOException {
                        return super.getStreamFromNetwork(imageUri.replaceFirst("^[^:/?#]+://[^/?#]*",
                                System.getProperty("galririo.backend", "$0")), extra);
                    }
                }).build());
    }

    public ApplicationComponent getApplicationComponent() {
        return this.mApplicationComponent;
    }

    public BusinessSettingModel getBusinessSettingModel() {
        return mBusinessSettingModel;
    }

    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        this.mBusinessSettingModel = businessSettingModel;
    }
}
