// Stand-in for ActiveAndroid (com.activeandroid.Model): a row of the SQLite table named by the
// subclass's @Table, with its @Column fields. Subclasses need a no-argument constructor.
package com.activeandroid;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Select;

import java.util.List;

public abstract class Model {

    /** The row id; null until saved or loaded. */
    Long mId;

    public final Long getId() {
        return mId;
    }

    /**
     * Inserts the row, or updates it when it has an id (inserting it again under that id if the
     * row is gone). Returns the row id, or -1 when the database refused the row.
     */
    public final Long save() {
        TableInfo info = Cache.getTableInfo(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        try {
            if (mId == null || info.update(db, this) == 0) {
                mId = info.insert(db, this);
            }
        } catch (SQLException e) {
            android.util.Log.e("ActiveAndroid", "can't save into " + info.tableName, e);
            return -1L;
        }
        return mId;
    }

    /** Deletes this row; the model is then unsaved again. */
    public final void delete() {
        TableInfo info = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(TableInfo.quote(info.tableName),
                TableInfo.quote(info.idName) + " = ?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    /** The rows of type whose column foreignKey refers to this row. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }
}
