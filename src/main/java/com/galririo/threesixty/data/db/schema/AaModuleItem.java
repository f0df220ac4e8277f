package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One data item of a module: the server's id, its data text and its position.
 */
@Table(name = "module_item")
public class AaModuleItem extends Model {

    @Column(name = "module_ref", onDelete = Column.ForeignKeyAction.CASCADE)
    public AaModule module;

    @Column(name = "item_id")
    public String itemId;

    @Column(name = "data")
    public String data;

    @Column(name = "position")
    public String position;

    public AaModuleItem() {
        super();
    }
}
