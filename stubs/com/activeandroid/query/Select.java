// Stand-in for ActiveAndroid (com.activeandroid.query.Select): starts a query of a model's rows,
// new Select().from(X.class).where(...).orderBy(...).limit(...).execute().
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
