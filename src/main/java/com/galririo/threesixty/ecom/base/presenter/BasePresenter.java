/*
 * Base presenter that gates new work on a single processing state, keeps the latest business
 * settings pushed in from outside, and turns exceptions into user-facing messages through
 * ErrorMessageFactory.
 */
package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.ProcessingState;

public abstract class BasePresenter {

    /**
     * Starts at DONE, so a new presenter is ready to process at once.
     */
    protected ProcessingState mProcessingState = ProcessingState.DONE;

    protected BusinessSettingModel mBusinessSettingModel;

    protected void updateProcessingStatus(ProcessingState processingState) {
        mProcessingState = processingState;
    }

    /**
     * Only DONE counts as ready; any other state blocks new work until updateProcessingStatus sets
     * DONE again.
     */
    protected boolean isReadyToProcess() {
        return ProcessingState.DONE == mProcessingState;
    }

    protected String getErrorMessage(Context context, Exception exception) {
        return ErrorMessageFactory.create(context, exception);
    }

    protected String getErrorMessage(Context context, Throwable throwable) {
        // The throwable is cast to Exception, so a Throwable that is not an Exception fails with
        // ClassCastException.
        return ErrorMessageFactory.create(context, (Exception) throwable);
    }

    public void updateBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

}
