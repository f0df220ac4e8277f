/*
 * Keeps the loaded enquiry module between two calls: loadModule fetches the module by id, maps it
 * and keeps it for the view to render, and submitData fills that same model with the customer's
 * answers and sends it mapped back to the domain form. If the module never loaded, or came back as
 * another module type, submitting starts from an empty model that carries only the requested id.
 * The submit result goes to the view with the module's acknowledgement message, or with null when
 * no module was loaded.
 */
package com.galririo.threesixty.ecom.feature.enquiry.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;

/**
 * Loads a customer enquiry module for its form, and sends what the customer filled in together
 * with the module's settings (where the enquiry is forwarded to).
 */
public class CustomerEnquiryPresenterImp extends BasePresenter implements CustomerEnquiryPresenter {

    private final BaseUseCase mGetModuleByIdUseCase;
    private final BaseUseCase mSubmitCustomerEnquiryUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private CustomerEnquiryView mView;
    private String mModuleId;
    /**
     * Null until a CustomerEnquiryModuleBiz arrives; submitData writes the form into this same
     * object, so its fields keep the last submission.
     */
    private CustomerEnquiryModuleModel mModuleModel;

    public CustomerEnquiryPresenterImp(BaseUseCase getModuleByIdUseCase,
                                       BaseUseCase submitCustomerEnquiryUseCase,
                                       ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleByIdUseCase = getModuleByIdUseCase;
        mSubmitCustomerEnquiryUseCase = submitCustomerEnquiryUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetModuleByIdUseCase.unsubscribe();
        mSubmitCustomerEnquiryUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CustomerEnquiryView view) {
        mView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        // Stored before the request, so submitData still has an id if loading fails.
        mModuleId = moduleId;
        mView.showLoading();
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetEnquiryModuleSubscriber());
    }

    @Override
    public void submitData(String name, String contactNumber, String email, String subject,
                           String message) {
        CustomerEnquiryModuleModel enquiry = mModuleModel == null
                ? new CustomerEnquiryModuleModel() : mModuleModel;
        // The loaded module's own id wins; the requested id only fills in when it is missing.
        if (enquiry.getModuleId() == null) {
            enquiry.setModuleId(mModuleId);
        }
        enquiry.setName(name);
        enquiry.setContactNumber(contactNumber);
        enquiry.setEmailAddress(email);
        enquiry.setSubject(subject);
        enquiry.setMessage(message);

        mView.showLoading();
        mSubmitCustomerEnquiryUseCase.setParameter(mModuleModelDataMapper.transform(enquiry));
        mSubmitCustomerEnquiryUseCase.execute(new SubmitEnquirySubscriber());
    }

    private class GetEnquiryModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            mView.hideLoading();
            // Any other type, or null, is ignored: the indicator is hidden, nothing is rendered
            // and mModuleModel keeps its earlier value.
            if (baseModuleBiz instanceof CustomerEnquiryModuleBiz) {
                mModuleModel = mModuleModelDataMapper.transform((CustomerEnquiryModuleBiz) baseModuleBiz);
                mView.renderModuleData(mModuleModel);
            }
        }
    }

    private class SubmitEnquirySubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // A null result counts as a failure, the same as false.
            mView.renderSubmitResponseData(Boolean.TRUE.equals(success),
                    mModuleModel == null ? null : mModuleModel.getAcknowledgementMessage());
        }
    }
}
