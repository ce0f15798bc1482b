/*
 * Declares the Room database for version 1, with schema export on, whose only table holds
 * VBoxStatusVo entities, and which exposes the status DAO.
 */
package com.renmera.vbox5app.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;

@Database(entities = VBoxStatusVo.class,exportSchema = true,version = 1)
public abstract class AppDataBase extends RoomDatabase {

    /**
     * Connects the database to the {@link VboxStatusDao}.
     */
    public abstract VboxStatusDao vboxStatusDao();
}
