package com.galririo.threesixty.ecom.feature.common;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A presenter's view for its tests: it notes each call (name and arguments) and answers
 * getContext with the application.
 */
public class ViewRecorder {

    public final List<String> names = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> T as(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, arguments) -> {
                    if ("getContext".equals(method.getName())) {
                        return (Context) RuntimeEnvironment.getApplication();
                    }
                    names.add(method.getName());
                    args.add(arguments == null ? new Object[0] : arguments);
                    return null;
                });
    }

    /** The arguments of the last call of that name. */
    public Object[] last(String name) {
        for (int i = names.size() - 1; i >= 0; i--) {
            if (names.get(i).equals(name)) {
                return args.get(i);
            }
        }
        throw new AssertionError("no call of " + name + " in " + names);
    }

    public void clear() {
        names.clear();
        args.clear();
    }
}
