// Part of the ActiveAndroid stand-in (com.activeandroid): runs the SQL of query.From.
package com.activeandroid;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

public final class QueryRunner {

    private QueryRunner() {
    }

    public static <T extends Model> List<T> select(Class<? extends Model> type, String where,
            List<Object> args, String orderBy, String limit) {
        TableInfo info = Cache.getTableInfo(type);
        String sql = "SELECT * FROM " + TableInfo.quote(info.tableName)
                + (where == null ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy)
                + (limit == null ? "" : " LIMIT " + limit);
        Cursor cursor = Cache.openDatabase().rawQuery(sql, strings(args));
        try {
            // Each query starts with an empty map of loaded references, so nothing carries over
            // from earlier queries, unlike ActiveAndroid's shared entity cache.
            return info.readAll(cursor, new HashMap<String, Model>());
        } finally {
            cursor.close();
        }
    }

    public static void delete(Class<? extends Model> type, String where, List<Object> args) {
        TableInfo info = Cache.getTableInfo(type);
        Cache.openDatabase().delete(TableInfo.quote(info.tableName), where, strings(args));
    }

    private static String[] strings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object value = TableInfo.toSql(args.get(i));
            strings[i] = value == null ? null : value.toString();
        }
        return strings;
    }
}
