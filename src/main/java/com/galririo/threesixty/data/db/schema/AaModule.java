package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.List;

/**
 * A module of the app as the server sent it; its meta data is kept as the server's id, data text
 * and position.
 */
@Table(name = "module")
public class AaModule extends Model {

    @Column(name = "module_id")
    public String moduleId;

    @Column(name = "module_name")
    public String moduleName;

    @Column(name = "module_type")
    public String moduleType;

    @Column(name = "enabled")
    public boolean enabled;

    @Column(name = "version")
    public int version;

    @Column(name = "change_status")
    public int changeStatus;

    @Column(name = "meta_data_id")
    public String metaDataId;

    @Column(name = "meta_data")
    public String metaData;

    @Column(name = "meta_data_position")
    public String metaDataPosition;

    public AaModule() {
        super();
    }

    /**
     * The module's items, in the order they were saved.
     */
    public List<AaModuleItem> itemList() {
        return getMany(AaModuleItem.class, "module_ref");
    }
}
