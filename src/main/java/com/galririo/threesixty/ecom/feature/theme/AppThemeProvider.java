package com.galririo.threesixty.ecom.feature.theme;

import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * The colours of the stored app, read from its metadata. initThemeData loads them once; reset
 * drops them so the next initThemeData reads them again (after a sync).
 *
 * The theme types: 1 title bar, 2 main display, 3 list item, 4 input field, 5 action button,
 * 6 navigation button. The app metadata carries one colour group for the app, which every type
 * uses.
 */
public class AppThemeProvider {

    public static final int TYPE_TITLE_BAR = 1;
    public static final int TYPE_MAIN_DISPLAY = 2;
    public static final int TYPE_LIST_ITEM = 3;
    public static final int TYPE_INPUT_FIELD = 4;
    public static final int TYPE_ACTION_BUTTON = 5;
    public static final int TYPE_NAV_BUTTON = 6;

    private final AppRepository mAppRepository;
    private final AppModelDataMapper mAppModelDataMapper;

    private ThemeModel mThemeModel;
    private boolean mLoaded;

    public AppThemeProvider(AppRepository appRepository, AppModelDataMapper appModelDataMapper) {
        this.mAppRepository = appRepository;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    /**
     * Reads the theme of the stored app from the local store, on the calling thread. Does nothing
     * when it is loaded already. Without a stored app or theme, every type has no theme.
     */
    public void initThemeData() {
        if (mLoaded) {
            return;
        }
        AppMetaDataBiz appMetaDataBiz = mAppRepository.getAppMetaDataSync();
        mThemeModel = appMetaDataBiz == null ? null
                : mAppModelDataMapper.transform(appMetaDataBiz.getAppTheme());
        mLoaded = true;
    }

    /**
     * Null for an unknown type or when no theme is loaded.
     */
    public ThemeModel getThemeByType(int type) {
        if (type < TYPE_TITLE_BAR || type > TYPE_NAV_BUTTON) {
            return null;
        }
        return mThemeModel;
    }

    public void reset() {
        mThemeModel = null;
        mLoaded = false;
    }
}
