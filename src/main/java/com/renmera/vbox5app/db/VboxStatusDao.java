/*
 * Declares the DAO for vbox_status_table: an insert that replaces on conflict, a delete matched by
 * id, and a LiveData query that selects every row but yields only the first, or null.
 */
package com.renmera.vbox5app.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;

@Dao
public interface VboxStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStatusVo(VBoxStatusVo statusVo);

    @Delete
    void clearStatusVo(VBoxStatusVo statusVo);

    @Query("SELECT * FROM vbox_status_table")
    LiveData<VBoxStatusVo> getAllStatusVo();

}
