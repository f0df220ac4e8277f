package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One layer navigation filter of a catalogue module: its key, title, and its choices as JSON.
 */
@Table(name = "navigation_filter")
public class AaNavigationFilter extends Model {

    @Column(name = "module_ref", onDelete = Column.ForeignKeyAction.CASCADE)
    public AaModule module;

    @Column(name = "filter_key")
    public String key;

    @Column(name = "title")
    public String title;

    @Column(name = "items")
    public String items;

    public AaNavigationFilter() {
        super();
    }
}
