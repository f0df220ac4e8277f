/*
 * Uploads a photo through the product repository as a use case that the BaseUseCase machinery runs
 * with the given executor and post-execution thread. Callers must pass the path, pass key and
 * server URL to setParameters before the observable is built, because buildUseCaseObservable reads
 * the fields that call fills.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class UploadPhotoUseCase extends BaseUseCase {

    protected final AppRepository mAppRepository;
    protected final ProductRepository mProductRepository;
    protected final UserRepository mUserRepository;

    private String mPath;
    private String mPassKey;
    private String mServerUrl;

    public UploadPhotoUseCase(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ProductRepository productRepository,
                     AppRepository appRepository,
                     UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mProductRepository = productRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // Expects at least three String arguments in the order path, pass key, server URL; fewer
        // than three throws ArrayIndexOutOfBoundsException, and a non-String value throws
        // ClassCastException.
        mPath = (String) params[0];
        mPassKey = (String) params[1];
        mServerUrl = (String) params[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        String apiversion = "5.4";
        // The repository takes the pass key before the path, which is the reverse of the order
        // setParameters receives them.
        return mProductRepository.uploadPhoto(apiversion, mPassKey, mPath, mServerUrl);
    }


}
