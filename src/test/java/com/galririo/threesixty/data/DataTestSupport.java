package com.galririo.threesixty.data;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApiImpl;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * What the data tests share: the device's files with the server chosen, and the REST client.
 */
public final class DataTestSupport {

    public final Application context = RuntimeEnvironment.getApplication();
    public final FileDataSource files = new FileDataSource(context);
    public final RestApiImpl restApi;

    public DataTestSupport() {
        ActiveAndroid.initialize(context);
        files.put2("server_type", "3");
        restApi = new RestApiImpl(context, files);
    }

    /**
     * Fills the object's @Inject fields, as Dagger's members injectors do, with new objects made
     * by their no-argument constructors and filled the same way.
     */
    public static <T> T inject(T object) {
        try {
            for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(object, inject(field.getType().getDeclaredConstructor().newInstance()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
