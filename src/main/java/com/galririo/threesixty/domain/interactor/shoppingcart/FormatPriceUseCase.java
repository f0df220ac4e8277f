/*
 * Stores a price through setParameter and formats it on each build with a currency formatter made
 * from the app repository.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits a price formatted in the app's currency. Parameter: the price, a Double.
 */
public class FormatPriceUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private double mPrice;

    public FormatPriceUseCase(AppRepository appRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A null object fails unboxing with NullPointerException, and a non-Double such as an
        // Integer fails with ClassCastException.
        mPrice = (Double) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Copied at build time, so a later setParameter doesn't change an observable that is
        // already built.
        final double price = mPrice;
        // fromCallable delays the formatting until subscription, and a new formatter is made from
        // the repository each time.
        return Observable.fromCallable(() ->
                CurrencyFormatterUseCase.newInstance(mAppRepository).formatPrice(price));
    }
}
