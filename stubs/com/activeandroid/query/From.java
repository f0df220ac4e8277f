// Stand-in for ActiveAndroid (com.activeandroid.query.From): the table, conditions, order and limit
// of a Select or Delete, run on SQLite. Each where() adds a condition, all joined with AND; its
// '?' take the given arguments in order (a Model as its id, a boolean as 1 or 0).
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.QueryRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> arguments = new ArrayList<>();
    private String orderBy;
    private String limit;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where.append(where.length() == 0 ? "(" : " AND (").append(clause).append(')');
        Collections.addAll(arguments, args);
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    /** A Select's matching rows; a Delete removes them and gives an empty list. */
    public <T extends Model> List<T> execute() {
        String condition = where.length() == 0 ? null : where.toString();
        if (delete) {
            QueryRunner.delete(type, condition, arguments);
            return new ArrayList<>();
        }
        return QueryRunner.select(type, condition, arguments, orderBy, limit);
    }

    /** The first matching row of a Select, or null. */
    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
