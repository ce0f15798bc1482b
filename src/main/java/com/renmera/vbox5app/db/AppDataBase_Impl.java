/*
 * Implements the Room database for the single vbox_status_table. It builds the SQLite open helper,
 * whose callback creates, drops, opens and validates that table. It ties the invalidation tracker
 * to the table and hands out one shared DAO instance. Room calls createOpenHelper and
 * createInvalidationTracker while the database is being set up. onOpen then stores the opened
 * database and starts tracking, after which LiveData queries from the DAO are told about writes to
 * the table. clearAllTables empties the table inside a transaction and then reclaims file space.
 */
package com.renmera.vbox5app.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that the double-checked lazy creation in vboxStatusDao hands other threads a fully
   * built DAO.
   */
  private volatile VboxStatusDao _vboxStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two hash strings passed after the
    // delegate are what RoomOpenHelper compares with the stored identity hash, to detect a file
    // whose schema differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types must stay in step with the insert statement and the cursor reads
        // in VboxStatusDao_Impl. Only id is NOT NULL, and AUTOINCREMENT lets SQLite assign the id
        // when the insert binds NULL for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vbox_status_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `electricitStatus` INTEGER, `uploadRate` INTEGER, `residualElectricity` INTEGER, `diskUsedSpaces` INTEGER, `diskStatus` INTEGER, `networkType` INTEGER, `diskSpaces` INTEGER, `uploadStatus` INTEGER, `networkStatus` INTEGER, `cameraStatus` INTEGER, `notUploadedPhotoSize` INTEGER, `notUploadedShootingSize` INTEGER, `cameraBrand` TEXT, `cameraModel` TEXT, `ssid` TEXT, `notUploadedShootingName` TEXT)");
        // room_master_table keeps a single row with the fixed id 42 holding the identity hash,
        // which Room reads back on later opens. INSERT OR REPLACE keeps it to that one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"546dbb129f140734c89446866662b55e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `vbox_status_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null when none were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, so tracking and the user callbacks
        // see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of vbox_status_table: 17 columns, each with a type, a
        // not-null flag and a primary-key position (1 for id, 0 for the others). It is then
        // compared with what TableInfo.read finds in the file after a migration.
        final HashMap<String, TableInfo.Column> _columnsVboxStatusTable = new HashMap<String, TableInfo.Column>(17);
        _columnsVboxStatusTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVboxStatusTable.put("electricitStatus", new TableInfo.Column("electricitStatus", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("uploadRate", new TableInfo.Column("uploadRate", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("residualElectricity", new TableInfo.Column("residualElectricity", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("diskUsedSpaces", new TableInfo.Column("diskUsedSpaces", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("diskStatus", new TableInfo.Column("diskStatus", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("networkType", new TableInfo.Column("networkType", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("diskSpaces", new TableInfo.Column("diskSpaces", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("networkStatus", new TableInfo.Column("networkStatus", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("cameraStatus", new TableInfo.Column("cameraStatus", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("notUploadedPhotoSize", new TableInfo.Column("notUploadedPhotoSize", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("notUploadedShootingSize", new TableInfo.Column("notUploadedShootingSize", "INTEGER", false, 0));
        _columnsVboxStatusTable.put("cameraBrand", new TableInfo.Column("cameraBrand", "TEXT", false, 0));
        _columnsVboxStatusTable.put("cameraModel", new TableInfo.Column("cameraModel", "TEXT", false, 0));
        _columnsVboxStatusTable.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0));
        _columnsVboxStatusTable.put("notUploadedShootingName", new TableInfo.Column("notUploadedShootingName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVboxStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVboxStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVboxStatusTable = new TableInfo("vbox_status_table", _columnsVboxStatusTable, _foreignKeysVboxStatusTable, _indicesVboxStatusTable);
        final TableInfo _existingVboxStatusTable = TableInfo.read(_db, "vbox_status_table");
        // Any difference, such as a missing column or a changed type, stops the open, and the
        // exception message shows both schemas.
        if (! _infoVboxStatusTable.equals(_existingVboxStatusTable)) {
          throw new IllegalStateException("Migration didn't properly handle vbox_status_table(com.renmera.vbox5app.repository.statusvo.VBoxStatusVo).\n"
                  + " Expected:\n" + _infoVboxStatusTable + "\n"
                  + " Found:\n" + _existingVboxStatusTable);
        }
      }
    }, "546dbb129f140734c89446866662b55e", "663ef0c27d741ef89deea19da49879bb");
    // The helper takes the file name from the configuration and uses the RoomOpenHelper above as
    // its callback, so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only vbox_status_table is tracked, so observers are invalidated only by writes to that
    // table.
    return new InvalidationTracker(this, "vbox_status_table");
  }

  @Override
  public void clearAllTables() {
    // The delete and VACUUM block, so assertNotMainThread throws on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction in the finally block commits it, or rolls
      // it back if the delete threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vbox_status_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the logged pages back to the main
      // file, and VACUUM then shrinks the file. VACUUM cannot run inside a transaction, so the
      // check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VboxStatusDao vboxStatusDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads from each building a DAO.
    if (_vboxStatusDao != null) {
      return _vboxStatusDao;
    } else {
      synchronized(this) {
        if(_vboxStatusDao == null) {
          _vboxStatusDao = new VboxStatusDao_Impl(this);
        }
        return _vboxStatusDao;
      }
    }
  }
}
