package com.galririo.threesixty.ecom.feature.common;

import com.galririo.threesixty.domain.Fakes;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import rx.Observable;

/**
 * A use case for presenter tests: it runs at once on the test thread, keeps the parameters it was
 * given and answers with what the test says (a function of those parameters).
 */
public class FakeUseCase extends BaseUseCase {

    public final List<List<Object>> calls = new ArrayList<>();
    private final Function<List<Object>, Observable<?>> mAnswer;
    private List<Object> mParameters = new ArrayList<>();

    public FakeUseCase(Function<List<Object>, Observable<?>> answer) {
        super(Fakes.directExecutor(), Fakes.immediateThread());
        mAnswer = answer;
    }

    public static FakeUseCase answering(Object value) {
        return new FakeUseCase(parameters -> Observable.just(value));
    }

    public static FakeUseCase failing(Throwable error) {
        return new FakeUseCase(parameters -> Observable.error(error));
    }

    @Override
    public void setParameter(Object object) {
        mParameters = new ArrayList<>(Arrays.asList(object));
    }

    @Override
    public void setParameters(Object... objects) {
        mParameters = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    protected Observable buildUseCaseObservable() {
        calls.add(mParameters);
        return mAnswer.apply(mParameters);
    }
}
