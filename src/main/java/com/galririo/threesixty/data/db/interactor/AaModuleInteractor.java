package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import java.util.List;

/**
 * Maps AaModule rows to ModuleDataServerData and back, and runs the ActiveAndroid queries on that
 * table. Items are stored and read by AaModuleItemInteractor.
 */
public class AaModuleInteractor {

    /**
     * Returns null for null input. The items are not read here.
     */
    public static ModuleDataServerData transform(AaModule aaModule) {
        ModuleDataServerData serverData = null;
        if (aaModule != null) {
            serverData = new ModuleDataServerData();
            serverData.set_id(aaModule.moduleId);
            serverData.setModuleName(aaModule.moduleName);
            serverData.setModuleType(aaModule.moduleType);
            serverData.setEnabled(aaModule.enabled);
            serverData.setVersion(aaModule.version);
            serverData.setChangeStatus(aaModule.changeStatus);

            if (aaModule.metaDataId != null || aaModule.metaData != null
                    || aaModule.metaDataPosition != null) {
                DataItemServerData metaData = new DataItemServerData();
                metaData.set_id(aaModule.metaDataId);
                metaData.setData(aaModule.metaData);
                metaData.setPosition(aaModule.metaDataPosition);
                serverData.setModuleMetaData(metaData);
            }
        }
        return serverData;
    }

    /**
     * Updates the row with the module's id if it exists, otherwise inserts one, and overwrites
     * every column. Returns null when save reports a non-positive id.
     */
    public static AaModule save(ModuleDataServerData serverData) {
        AaModule aaModule = load(serverData.get_id());
        if (aaModule == null) {
            aaModule = new AaModule();
        }
        aaModule.moduleId = serverData.get_id();
        aaModule.moduleName = serverData.getModuleName();
        aaModule.moduleType = serverData.getModuleType();
        aaModule.enabled = serverData.isEnabled();
        aaModule.version = serverData.getVersion();
        aaModule.changeStatus = serverData.getChangeStatus();

        DataItemServerData metaData = serverData.getModuleMetaData();
        aaModule.metaDataId = metaData == null ? null : metaData.get_id();
        aaModule.metaData = metaData == null ? null : metaData.getData();
        aaModule.metaDataPosition = metaData == null ? null : metaData.getPosition();

        Long resultId = aaModule.save();
        if (resultId <= 0) {
            aaModule = null;
        }
        return aaModule;
    }

    /**
     * Returns the module with this id, or null if none exists.
     */
    public static AaModule load(String moduleId) {
        return new Select().from(AaModule.class)
                .where("module_id = ?", moduleId)
                .executeSingle();
    }

    /**
     * The modules of one type, the type compared without case, in the order they were saved.
     */
    public static List<AaModule> loadByType(String moduleType) {
        return new Select().from(AaModule.class)
                .where("module_type = ? COLLATE NOCASE", moduleType)
                .orderBy("Id")
                .execute();
    }

    /**
     * Removes every module row. Always returns true.
     */
    public static boolean delete() {
        new Delete().from(AaModule.class)
                .execute();
        return true;
    }
}
