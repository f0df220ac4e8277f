package com.galririo.threesixty.domain;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import rx.schedulers.Schedulers;

/**
 * Small in-test stand-ins: repositories answering only the methods a test names, and executors
 * that run at once on the test thread.
 */
public final class Fakes {

    private Fakes() {
    }

    /**
     * A fake of the interface. Arguments come in pairs: a method name and its answer (a
     * Function of the call's arguments). Any other method fails the test.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, Object... methodsAndAnswers) {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        for (int i = 0; i < methodsAndAnswers.length; i += 2) {
            answers.put((String) methodsAndAnswers[i],
                    (Function<Object[], Object>) methodsAndAnswers[i + 1]);
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> {
                    Function<Object[], Object> answer = answers.get(method.getName());
                    if (answer == null) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return answer.apply(args);
                });
    }

    public static ThreadExecutor directExecutor() {
        return Runnable::run;
    }

    public static PostExecutionThread immediateThread() {
        return Schedulers::immediate;
    }
}
