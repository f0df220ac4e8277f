/*
 * Same flow as the first layout's presenter, but for V15 modules: loadModule shows loading, sets
 * the module id on the V15 use case and executes it. An inner subscriber then hides loading and
 * either shows the error or renders the mapped V15 model. loadModule is declared here and not on
 * an interface, so callers hold this class directly.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;

/**
 * Loads a home screen module of the V15 layout (HOME_SCREEN2): its slides and button groups, with
 * the module type and name of each module they open, for HomeModuleFragmentV15.
 */
public class HomeScreenPresenterV15 extends BasePresenter implements Presenter<HomeScreenViewV15> {

    private final BaseUseCase mGetHomeModuleV15UseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * Set by setView and read by loadModule and both callbacks; calling loadModule first throws on
     * the null view.
     */
    private HomeScreenViewV15 mView;

    public HomeScreenPresenterV15(BaseUseCase getHomeModuleV15UseCase,
                                  ModuleModelDataMapper moduleModelDataMapper) {
        mGetHomeModuleV15UseCase = getHomeModuleV15UseCase;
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
        // Ends the use case's subscription so that no callback runs after the screen is gone.
        mGetHomeModuleV15UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull HomeScreenViewV15 view) {
        mView = view;
    }

    public void loadModule(String moduleId) {
        mView.showLoading();
        mGetHomeModuleV15UseCase.setParameter(moduleId);
        mGetHomeModuleV15UseCase.execute(new GetHomeModuleV15Subscriber());
    }

    private class GetHomeModuleV15Subscriber extends DefaultSubscriber<HomeScreenModuleV15Biz> {

        @Override
        public void onError(Throwable e) {
            // The error path hides loading too, so the loading state is cleared on either outcome.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(HomeScreenModuleV15Biz homeScreenModuleV15Biz) {
            mView.hideLoading();
            HomeScreenModelV15 model =
                    mModuleModelDataMapper.transformHomeScreenModelV15(homeScreenModuleV15Biz);
            if (model != null) {
                mView.renderModuleData(model);
            }
        }
    }
}
