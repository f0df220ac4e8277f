package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Syncs the stored app data with the backend for AutoSyncService, which is told of a success
 * through a broadcast.
 */
public interface AutoSyncPresenter extends Presenter<LoadDataView> {

    void syncData();

    void setService(AutoSyncService service);
}
