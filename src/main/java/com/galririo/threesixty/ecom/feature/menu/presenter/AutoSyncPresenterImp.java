package com.galririo.threesixty.ecom.feature.menu.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public class AutoSyncPresenterImp extends BasePresenter implements AutoSyncPresenter {

    private final BaseUseCase mSyncAppUseCase;

    private AutoSyncService mAutoSyncService;

    public AutoSyncPresenterImp(BaseUseCase synAppUseCase) {
        mSyncAppUseCase = synAppUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mSyncAppUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LoadDataView view) {

    }

    @Override
    public void syncData() {
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    @Override
    public void setService(AutoSyncService service) {
        mAutoSyncService = service;
    }

    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            Log.log("SyncError", e.getMessage());
        }

        @Override
        public void onNext(Boolean aBoolean) {
            Log.log("SyncSuccess", "SyncSuccess");
            if (mAutoSyncService != null) {
                Intent intent = new Intent("AUTO_SYNC_DATA");
                mAutoSyncService.sendBroadcast(intent);
            }
        }
    }
}
