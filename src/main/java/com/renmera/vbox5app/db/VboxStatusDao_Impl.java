/*
 * Implements the vbox status DAO by binding a VBoxStatusVo onto SQL statements and mapping cursor
 * rows back into one. The entity's id goes in the id column, and its nested CheckVboxStatusData is
 * flattened into the other 16 columns. A null nested object is written as 16 NULLs, and on reading
 * it comes back as null when all 16 columns are NULL. Writes go through an insertion adapter or a
 * deletion adapter inside a transaction on the shared RoomDatabase. The read returns a LiveData
 * whose compute step runs the query again each time the invalidation tracker reports a change to
 * vbox_status_table.
 */
package com.renmera.vbox5app.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.renmera.vbox5app.repository.statusvo.CheckVboxStatusData;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;

import java.util.Set;

public class VboxStatusDao_Impl implements VboxStatusDao {
  /**
   * The database that owns the transactions, queries and invalidation tracker used by every method
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Both adapters are built once in the constructor and reused for each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVBoxStatusVo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVBoxStatusVo;

  public VboxStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVBoxStatusVo = new EntityInsertionAdapter<VBoxStatusVo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the next autoincrement
        // id. For example, an entity with id 0 gets a new row, while one with id 5 replaces the
        // existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `vbox_status_table`(`id`,`electricitStatus`,`uploadRate`,`residualElectricity`,`diskUsedSpaces`,`diskStatus`,`networkType`,`diskSpaces`,`uploadStatus`,`networkStatus`,`cameraStatus`,`notUploadedPhotoSize`,`notUploadedShootingSize`,`cameraBrand`,`cameraModel`,`ssid`,`notUploadedShootingName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VBoxStatusVo value) {
        // Placeholder numbers must match the column list in createQuery: 1 is id, 2 to 13 are the
        // integer fields and 14 to 17 are the strings.
        stmt.bindLong(1, value.getId());
        final CheckVboxStatusData _tmpCheckVboxStatusData = value.getCheckVboxStatusData();
        // The integer fields are bound with bindLong without a null check. Only the four string
        // fields are tested for null and bound as NULL.
        if (_tmpCheckVboxStatusData != null) {
          stmt.bindLong(2, _tmpCheckVboxStatusData.getElectricitStatus());
          stmt.bindLong(3, _tmpCheckVboxStatusData.getUploadRate());
          stmt.bindLong(4, _tmpCheckVboxStatusData.getResidualElectricity());
          stmt.bindLong(5, _tmpCheckVboxStatusData.getDiskUsedSpaces());
          stmt.bindLong(6, _tmpCheckVboxStatusData.getDiskStatus());
          stmt.bindLong(7, _tmpCheckVboxStatusData.getNetworkType());
          stmt.bindLong(8, _tmpCheckVboxStatusData.getDiskSpaces());
          stmt.bindLong(9, _tmpCheckVboxStatusData.getUploadStatus());
          stmt.bindLong(10, _tmpCheckVboxStatusData.getNetworkStatus());
          stmt.bindLong(11, _tmpCheckVboxStatusData.getCameraStatus());
          stmt.bindLong(12, _tmpCheckVboxStatusData.getNotUploadedPhotoSize());
          stmt.bindLong(13, _tmpCheckVboxStatusData.getNotUploadedShootingSize());
          if (_tmpCheckVboxStatusData.getCameraBrand() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCheckVboxStatusData.getCameraBrand());
          }
          if (_tmpCheckVboxStatusData.getCameraModel() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCheckVboxStatusData.getCameraModel());
          }
          if (_tmpCheckVboxStatusData.getSsid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCheckVboxStatusData.getSsid());
          }
          if (_tmpCheckVboxStatusData.getNotUploadedShootingName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCheckVboxStatusData.getNotUploadedShootingName());
          }
        } else {
          // Without a nested object every data column is NULL, and compute turns that back into a
          // null CheckVboxStatusData.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfVBoxStatusVo = new EntityDeletionOrUpdateAdapter<VBoxStatusVo>(__db) {
      @Override
      public String createQuery() {
        // The delete matches only the primary key, so the other fields of the passed entity are
        // ignored. An id that has no row deletes nothing.
        return "DELETE FROM `vbox_status_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VBoxStatusVo value) {
        // The deleted row is chosen only by id.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertStatusVo(VBoxStatusVo statusVo) {
    // Each write runs in its own transaction, and setTransactionSuccessful is reached only if the
    // adapter call did not throw. A failure therefore rolls back in endTransaction, and ending the
    // transaction lets the invalidation tracker refresh the getAllStatusVo observers.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVBoxStatusVo.insert(statusVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStatusVo(VBoxStatusVo statusVo) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. The affected row count it returns is not used
      // here.
      __deletionAdapterOfVBoxStatusVo.handle(statusVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VBoxStatusVo> getAllStatusVo() {
    final String _sql = "SELECT * FROM vbox_status_table";
    // The statement is taken from Room's query pool with zero arguments and is held for the
    // LiveData's lifetime. It goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after each invalidate.
    return new ComputableLiveData<VBoxStatusVo>() {
      // Holding the observer in a field keeps it reachable for as long as this LiveData is. This
      // matters because the tracker keeps only a weak reference to it.
      private InvalidationTracker.Observer _observer;

      @Override
      protected VBoxStatusVo compute() {
        // The observer is created and registered lazily, on the first compute only, so that later
        // computes do not add duplicates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("vbox_status_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to the table marks the value stale and schedules compute again, which
              // reads the table afresh and posts the new value.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs SELECT * on every compute, so each new value reflects the table as it is at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfElectricitStatus = _cursor.getColumnIndexOrThrow("electricitStatus");
          final int _cursorIndexOfUploadRate = _cursor.getColumnIndexOrThrow("uploadRate");
          final int _cursorIndexOfResidualElectricity = _cursor.getColumnIndexOrThrow("residualElectricity");
          final int _cursorIndexOfDiskUsedSpaces = _cursor.getColumnIndexOrThrow("diskUsedSpaces");
          final int _cursorIndexOfDiskStatus = _cursor.getColumnIndexOrThrow("diskStatus");
          final int _cursorIndexOfNetworkType = _cursor.getColumnIndexOrThrow("networkType");
          final int _cursorIndexOfDiskSpaces = _cursor.getColumnIndexOrThrow("diskSpaces");
          final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
          final int _cursorIndexOfNetworkStatus = _cursor.getColumnIndexOrThrow("networkStatus");
          final int _cursorIndexOfCameraStatus = _cursor.getColumnIndexOrThrow("cameraStatus");
          final int _cursorIndexOfNotUploadedPhotoSize = _cursor.getColumnIndexOrThrow("notUploadedPhotoSize");
          final int _cursorIndexOfNotUploadedShootingSize = _cursor.getColumnIndexOrThrow("notUploadedShootingSize");
          final int _cursorIndexOfCameraBrand = _cursor.getColumnIndexOrThrow("cameraBrand");
          final int _cursorIndexOfCameraModel = _cursor.getColumnIndexOrThrow("cameraModel");
          final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
          final int _cursorIndexOfNotUploadedShootingName = _cursor.getColumnIndexOrThrow("notUploadedShootingName");
          final VBoxStatusVo _result;
          // Only the first row is mapped and any further rows are ignored. An empty table yields a
          // null value.
          if(_cursor.moveToFirst()) {
            final CheckVboxStatusData _tmpCheckVboxStatusData;
            // The nested object is null only when all 16 data columns are NULL. If any one of them
            // holds a value, the object is built, and its NULL integer columns read as 0 through
            // getInt.
            if (_cursor.isNull(_cursorIndexOfElectricitStatus) && _cursor.isNull(_cursorIndexOfUploadRate) && _cursor.isNull(_cursorIndexOfResidualElectricity) && _cursor.isNull(_cursorIndexOfDiskUsedSpaces) && _cursor.isNull(_cursorIndexOfDiskStatus) && _cursor.isNull(_cursorIndexOfNetworkType) && _cursor.isNull(_cursorIndexOfDiskSpaces) && _cursor.isNull(_cursorIndexOfUploadStatus) && _cursor.isNull(_cursorIndexOfNetworkStatus) && _cursor.isNull(_cursorIndexOfCameraStatus) && _cursor.isNull(_cursorIndexOfNotUploadedPhotoSize) && _cursor.isNull(_cursorIndexOfNotUploadedShootingSize) && _cursor.isNull(_cursorIndexOfCameraBrand) && _cursor.isNull(_cursorIndexOfCameraModel) && _cursor.isNull(_cursorIndexOfSsid) && _cursor.isNull(_cursorIndexOfNotUploadedShootingName)) {
              _tmpCheckVboxStatusData = null;
            } else {
              _tmpCheckVboxStatusData = new CheckVboxStatusData();
              _tmpCheckVboxStatusData.setElectricitStatus(_cursor.getInt(_cursorIndexOfElectricitStatus));
              _tmpCheckVboxStatusData.setUploadRate(_cursor.getInt(_cursorIndexOfUploadRate));
              _tmpCheckVboxStatusData.setResidualElectricity(_cursor.getInt(_cursorIndexOfResidualElectricity));
              _tmpCheckVboxStatusData.setDiskUsedSpaces(_cursor.getInt(_cursorIndexOfDiskUsedSpaces));
              _tmpCheckVboxStatusData.setDiskStatus(_cursor.getInt(_cursorIndexOfDiskStatus));
              _tmpCheckVboxStatusData.setNetworkType(_cursor.getInt(_cursorIndexOfNetworkType));
              _tmpCheckVboxStatusData.setDiskSpaces(_cursor.getInt(_cursorIndexOfDiskSpaces));
              _tmpCheckVboxStatusData.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
              _tmpCheckVboxStatusData.setNetworkStatus(_cursor.getInt(_cursorIndexOfNetworkStatus));
              _tmpCheckVboxStatusData.setCameraStatus(_cursor.getInt(_cursorIndexOfCameraStatus));
              _tmpCheckVboxStatusData.setNotUploadedPhotoSize(_cursor.getInt(_cursorIndexOfNotUploadedPhotoSize));
              _tmpCheckVboxStatusData.setNotUploadedShootingSize(_cursor.getInt(_cursorIndexOfNotUploadedShootingSize));
              final String _tmpCameraBrand;
              // getString returns null for a NULL column, so a missing string stays null on the
              // nested object.
              _tmpCameraBrand = _cursor.getString(_cursorIndexOfCameraBrand);
              _tmpCheckVboxStatusData.setCameraBrand(_tmpCameraBrand);
              final String _tmpCameraModel;
              _tmpCameraModel = _cursor.getString(_cursorIndexOfCameraModel);
              _tmpCheckVboxStatusData.setCameraModel(_tmpCameraModel);
              final String _tmpSsid;
              _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
              _tmpCheckVboxStatusData.setSsid(_tmpSsid);
              final String _tmpNotUploadedShootingName;
              _tmpNotUploadedShootingName = _cursor.getString(_cursorIndexOfNotUploadedShootingName);
              _tmpCheckVboxStatusData.setNotUploadedShootingName(_tmpNotUploadedShootingName);
            }
            // The id is set on the result whether or not the nested object exists.
            _result = new VBoxStatusVo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setCheckVboxStatusData(_tmpCheckVboxStatusData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this LiveData object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
