/*
 * Room database implementation at schema version 2 with a single SearchHistoryBean table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table,
 * and it forwards create, open and destructive-migration events to registered callbacks. The
 * configured factory supplies the SQLite helper. The invalidation tracker watches the same table,
 * clearAllTables empties it, and searchHistoryDao lazily builds one shared DAO.
 */
package com.wellemex.libdatarepository.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.wellemex.libdatarepository.dao.SearchHistoryDao;
import com.wellemex.libdatarepository.dao.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The field is volatile so the unlocked first check in searchHistoryDao sees a DAO fully
  // published by another thread.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 2 given to the delegate and the first hash string passed after it describe this
    // schema. Room compares that hash with the one stored in the file to detect a schema change;
    // the second string is the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SearchId autoincrements, so ids of deleted rows are not reused. All three columns are
        // NOT NULL and must agree exactly with onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryBean` (`SearchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchValue` TEXT NOT NULL, `searchTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash in the fixed room_master_table row, which Room reads
        // on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1d0f3c9e2a47a8b6c4d2e0f1a3b5c7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryBean`");
        // Callbacks learn of the destructive migration after the table is dropped. The null check
        // guards against a missing callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // any callback that queries finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the table: SearchId is the only primary key column (position 1), the
        // other columns have position 0, and there are no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryBean = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistoryBean.put("SearchId", new TableInfo.Column("SearchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryBean.put("searchValue", new TableInfo.Column("searchValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryBean.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryBean = new TableInfo("SearchHistoryBean", _columnsSearchHistoryBean, _foreignKeysSearchHistoryBean, _indicesSearchHistoryBean);
        final TableInfo _existingSearchHistoryBean = TableInfo.read(_db, "SearchHistoryBean");
        // Any difference in columns, types, nullability, keys or indices fails validation with
        // both table descriptions, and Room refuses to open the database with that message.
        if (! _infoSearchHistoryBean.equals(_existingSearchHistoryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryBean(com.wellemex.libdatarepository.bean.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistoryBean + "\n"
                  + " Found:\n" + _existingSearchHistoryBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1d0f3c9e2a47a8b6c4d2e0f1a3b5c7", "9c0e8a6f4d2b1e3c5a7f9b0d2e4c6a8f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Taking the helper from the configuration's factory keeps the file name and opener chosen
    // when the database was built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so only SearchHistoryBean changes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryBean");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistoryBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so the checkpoint and VACUUM run even if the delete fails. The full WAL
      // checkpoint first flushes the log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO's own converter needs are reported. No auto-migration specs or auto migrations
    // exist.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Double-checked locking: the fast path skips the lock once the field is set, and the recheck
    // inside the lock stops two threads from each creating a DAO.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
