package com.galririo.threesixty.data.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.Logger;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Keeps values on the device. A value stored under a key lives in its own file in the app's files
 * folder; a value stored under a preference name and a key lives in that SharedPreferences file.
 * Strings are kept as they are. Other objects are kept as JSON, written and read by LoganSquare
 * for its @JsonObject classes and by Gson for the others, so a value is read back as it was
 * written. A missing value is read as null. The Observable forms read or write when subscribed.
 */
@Singleton
public class FileDataSource {

    private static final String DIRECTORY = "data_source";

    private final Context mContext;
    private final Gson mGson = new Gson();

    @Inject
    public FileDataSource(Context context) {
        mContext = context.getApplicationContext();
    }

    public Observable<String> get(final String key) {
        return Observable.fromCallable(() -> read(key));
    }

    public <T> Observable<T> get(final String key, final Class<T> type) {
        return Observable.fromCallable(() -> {
            String json = read(key);
            return json == null ? null : fromJson(json, type);
        });
    }

    /**
     * Reads the value at once; null when nothing is stored or the stored text does not parse.
     */
    public <T> T getValue(String key, Class<T> type) {
        try {
            String json = read(key);
            return json == null ? null : fromJson(json, type);
        } catch (Exception e) {
            Logger.logE(getClass(), "can't read " + key + ": " + e);
            return null;
        }
    }

    public Observable<Boolean> put(final String key, final String value) {
        return Observable.fromCallable(() -> {
            write(key, value);
            return true;
        });
    }

    public Observable<Boolean> put(final String key, final Object value) {
        return Observable.fromCallable(() -> {
            write(key, toJson(value));
            return true;
        });
    }

    /**
     * Writes the value at once.
     */
    public boolean put2(String key, String value) {
        try {
            write(key, value);
            return true;
        } catch (IOException e) {
            Logger.logE(getClass(), "can't write " + key + ": " + e);
            return false;
        }
    }

    public boolean isFileExist(String key) {
        return file(key).exists();
    }

    public boolean evictFile(String key) {
        return file(key).delete();
    }

    /**
     * Removes every value stored under a key (values under a preference name stay).
     */
    public boolean evictAll() {
        boolean result = true;
        File[] files = directory().listFiles();
        if (files != null) {
            for (File file : files) {
                result &= file.delete();
            }
        }
        return result;
    }

    public Observable<String> get(final String preferenceName, final String key) {
        return Observable.fromCallable(() -> preferences(preferenceName).getString(key, null));
    }

    public Observable<Boolean> put(final String preferenceName, final String key, final String value) {
        return Observable.fromCallable(
                () -> preferences(preferenceName).edit().putString(key, value).commit());
    }

    public Observable<Boolean> evictAll(final String preferenceName) {
        return Observable.fromCallable(() -> preferences(preferenceName).edit().clear().commit());
    }

    public Observable<Boolean> evictAllStartingWith(final String preferenceName, final String prefix) {
        return Observable.fromCallable(() -> {
            SharedPreferences preferences = preferences(preferenceName);
            List<String> keys = new ArrayList<>();
            for (String key : preferences.getAll().keySet()) {
                if (key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
            SharedPreferences.Editor editor = preferences.edit();
            for (String key : keys) {
                editor.remove(key);
            }
            return editor.commit();
        });
    }

    private SharedPreferences preferences(String name) {
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private File directory() {
        return new File(mContext.getFilesDir(), DIRECTORY);
    }

    private File file(String key) {
        return new File(directory(), key);
    }

    private synchronized String read(String key) throws IOException {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int count;
            while (offset < bytes.length && (count = in.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += count;
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private synchronized void write(String key, String value) throws IOException {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!directory().isDirectory() && !directory().mkdirs()) {
            throw new IOException("can't create " + directory());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String toJson(Object value) throws IOException {
        if (value == null) {
            return null;
        }
        return LoganSquare.supports(value.getClass()) ? LoganSquare.serialize(value) : mGson.toJson(value);
    }

    private <T> T fromJson(String json, Class<T> type) throws IOException {
        return LoganSquare.supports(type) ? LoganSquare.parse(json, type) : mGson.fromJson(json, type);
    }
}
