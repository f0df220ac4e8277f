package com.galririo.threesixty.domain.interactor.theme;

import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * The theme of the current app, read once from its metadata and then kept. One shared instance
 * serves the whole app; reset() drops the kept theme, so the next app's theme is read afresh.
 */
public class GetThemeUseCase {

    private static GetThemeUseCase INSTANCE;

    private final AppRepository mAppRepository;
    private AppThemeBiz mTheme;

    private GetThemeUseCase(AppRepository appRepository) {
        mAppRepository = appRepository;
    }

    /**
     * Only the first caller's repository is used.
     */
    public static synchronized GetThemeUseCase getInstance(AppRepository appRepository) {
        if (INSTANCE == null) {
            INSTANCE = new GetThemeUseCase(appRepository);
        }
        return INSTANCE;
    }

    /**
     * The kept theme, or the one of the app's metadata (null when it has none).
     */
    public Observable<AppThemeBiz> getTheme() {
        if (mTheme != null) {
            return Observable.just(mTheme);
        }
        return mAppRepository.getAppMetaData().map(this::keepTheme);
    }

    public synchronized void reset() {
        mTheme = null;
    }

    private synchronized AppThemeBiz keepTheme(AppMetaDataBiz appMetaDataBiz) {
        mTheme = appMetaDataBiz == null ? null : appMetaDataBiz.getAppTheme();
        return mTheme;
    }
}
