// Part of the ActiveAndroid stand-in (com.activeandroid): a Model subclass's table, read from its
// @Table and @Column annotations, and the moves of values between fields and SQLite.
package com.activeandroid;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TableInfo {

    final Class<? extends Model> type;
    final String tableName;
    final String idName;
    private final Map<Field, String> columns = new LinkedHashMap<>();

    TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        // A class without @Table is refused here, whereas ActiveAndroid's TableInfo falls back to
        // the class's simple name as the table name.
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table");
        }
        this.type = type;
        this.tableName = table.name();
        this.idName = table.id();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.put(field, column.name().isEmpty() ? field.getName() : column.name());
                }
            }
        }
    }

    /** Creates the table if missing and adds the columns an older database lacks. */
    void createTable(SQLiteDatabase db) {
        List<String> definitions = new ArrayList<>();
        definitions.add(quote(idName) + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<Field, String> entry : columns.entrySet()) {
            definitions.add(definition(entry.getKey(), entry.getValue()));
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(tableName) + " ("
                + join(definitions) + ")");

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(tableName) + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        } finally {
            cursor.close();
        }
        // Columns missing from an existing table are added here with ALTER TABLE, whereas
        // ActiveAndroid leaves an existing table as it is and relies on the app's migration
        // scripts to change it.
        for (Map.Entry<Field, String> entry : columns.entrySet()) {
            if (!existing.contains(entry.getValue())) {
                db.execSQL("ALTER TABLE " + quote(tableName) + " ADD COLUMN "
                        + definition(entry.getKey(), entry.getValue()));
            }
        }
    }

    /** Inserts model as a new row (with its id when it has one); returns the row id or -1. */
    long insert(SQLiteDatabase db, Model model) {
        List<String> names = new ArrayList<>();
        List<String> marks = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        if (model.mId != null) {
            names.add(quote(idName));
            marks.add("?");
            values.add(model.mId);
        }
        for (Map.Entry<Field, String> entry : columns.entrySet()) {
            names.add(quote(entry.getValue()));
            marks.add("?");
            values.add(toSql(get(entry.getKey(), model)));
        }
        SQLiteStatement statement = db.compileStatement("INSERT INTO " + quote(tableName)
                + " (" + join(names) + ") VALUES (" + join(marks) + ")");
        try {
            bind(statement, values);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** Writes every column of model's row; returns the number of rows changed (0 or 1). */
    int update(SQLiteDatabase db, Model model) {
        List<String> sets = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<Field, String> entry : columns.entrySet()) {
            sets.add(quote(entry.getValue()) + " = ?");
            values.add(toSql(get(entry.getKey(), model)));
        }
        values.add(model.mId);
        SQLiteStatement statement = db.compileStatement("UPDATE " + quote(tableName) + " SET "
                + join(sets) + " WHERE " + quote(idName) + " = ?");
        try {
            bind(statement, values);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * One model per row of cursor. A referenced model is loaded from its own table; loaded holds
     * those already loaded for this query, so each is read once.
     */
    <T extends Model> List<T> readAll(Cursor cursor, Map<String, Model> loaded) {
        List<T> result = new ArrayList<>();
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T model = (T) constructor.newInstance();
                model.mId = cursor.getLong(cursor.getColumnIndexOrThrow(idName));
                for (Map.Entry<Field, String> entry : columns.entrySet()) {
                    int index = cursor.getColumnIndex(entry.getValue());
                    if (index >= 0 && !cursor.isNull(index)) {
                        entry.getKey().set(model, read(cursor, index, entry.getKey().getType(), loaded));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't load " + type.getName(), e);
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, Class<?> type, Map<String, Model> loaded) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == char.class || type == Character.class) {
            return cursor.getString(index).charAt(0);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, cursor.getString(index));
        }
        long id = cursor.getLong(index);
        String key = type.getName() + "#" + id;
        // A referenced row is read at most once per query through loaded and is not kept
        // afterwards, whereas ActiveAndroid keeps loaded models in a cache shared across queries.
        if (!loaded.containsKey(key)) {
            TableInfo info = Cache.getTableInfo((Class<? extends Model>) type);
            Cursor refCursor = Cache.openDatabase().rawQuery("SELECT * FROM " + quote(info.tableName)
                    + " WHERE " + quote(info.idName) + " = ?", new String[]{String.valueOf(id)});
            try {
                List<Model> rows = info.readAll(refCursor, loaded);
                loaded.put(key, rows.isEmpty() ? null : rows.get(0));
            } finally {
                refCursor.close();
            }
        }
        return loaded.get(key);
    }

    /** A field or query value as SQLite takes it: numbers, text, blobs or null. */
    static Object toSql(Object value) {
        if (value instanceof Model) {
            return ((Model) value).getId();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        } else if (value instanceof Date) {
            return ((Date) value).getTime();
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static void bind(SQLiteStatement statement, List<Object> values) {
        for (int i = 0; i < values.size(); i++) {
            DatabaseUtils.bindObjectToProgram(statement, i + 1, values.get(i));
        }
    }

    private static Object get(Field field, Model model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static String definition(Field field, String name) {
        Class<?> type = field.getType();
        String sqlType;
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) {
            sqlType = "TEXT";
        } else if (type == double.class || type == Double.class || type == float.class
                || type == Float.class) {
            sqlType = "REAL";
        } else if (type == byte[].class) {
            sqlType = "BLOB";
        } else if (type.isPrimitive() || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class
                || type == Date.class) {
            sqlType = "INTEGER";
        } else if (Model.class.isAssignableFrom(type)) {
            TableInfo target = Cache.getTableInfo((Class<? extends Model>) type);
            Column column = field.getAnnotation(Column.class);
            return quote(name) + " INTEGER REFERENCES " + quote(target.tableName) + "("
                    + quote(target.idName) + ") ON DELETE "
                    + column.onDelete().name().replace('_', ' ');
        } else {
            // Only the fixed types above can be stored; ActiveAndroid can also store other types
            // through registered TypeSerializer classes, which this stub does not look for.
            throw new IllegalArgumentException("can't store " + type.getName() + " in column " + name);
        }
        return quote(name) + " " + sqlType;
    }

    private static String join(List<String> parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(builder.length() == 0 ? "" : ", ").append(part);
        }
        return builder.toString();
    }
}
