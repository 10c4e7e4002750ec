/*
 * Room data access for SearchHistoryBean rows: one insert, one update and two reads of the search
 * history table. The constructor builds an insert adapter and an update adapter around the shared
 * RoomDatabase. insert and update each run their adapter inside a transaction of their own. The
 * reads run a raw query and map each cursor row to a new bean by column name. Every call runs
 * synchronously on the caller's thread after Room's assertNotSuspendingTransaction check.
 */
package com.wellemex.libdatarepository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellemex.libdatarepository.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Shared by both adapters and all four methods; it opens the transactions that wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  // Used only by update; handle writes every column of the row whose SearchId matches the bean.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __updateAdapterOfSearchHistoryBean;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the id itself. A bean with id
        // 0 becomes a new row, and a nonzero id is stored as given. OR REPLACE replaces the row
        // that has the same id.
        return "INSERT OR REPLACE INTO `SearchHistoryBean` (`SearchId`,`searchValue`,`searchTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindLong(1, value.getSearchId());
        // A null searchValue is bound with bindNull, because bindString does not take null; the
        // reads below turn NULL back into null.
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        stmt.bindLong(3, value.getSearchTime());
      }
    };
    this.__updateAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 4 both get the bean's id, so the key itself never changes. A bean whose
        // id matches no row changes nothing.
        return "UPDATE OR ABORT `SearchHistoryBean` SET `SearchId` = ?,`searchValue` = ?,`searchTime` = ? WHERE `SearchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindLong(1, value.getSearchId());
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        stmt.bindLong(3, value.getSearchTime());
        stmt.bindLong(4, value.getSearchId());
      }
    };
  }

  @Override
  public void insert(SearchHistoryBean data) {
    __db.assertNotSuspendingTransaction();
    // The order is begin, mark successful, then end. If the adapter throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchHistoryBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped here.
      __updateAdapterOfSearchHistoryBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryBean> getSearchHistoryList() {
    // No ORDER BY, so row order is whatever SQLite returns, and at most 30 rows. The lower-case
    // table name still matches, because SQLite names ignore case.
    final String _sql = "SELECT * FROM searchhistorybean limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, so the cursor stays open on the database
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
      // The list is sized to the row count, which is 0 for an empty table, so an empty table
      // yields an empty list, not null.
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryBean _item;
        final int _tmpSearchId;
        _tmpSearchId = _cursor.getInt(_cursorIndexOfSearchId);
        final String _tmpSearchValue;
        // isNull is checked first so that a NULL searchValue is kept as null.
        if (_cursor.isNull(_cursorIndexOfSearchValue)) {
          _tmpSearchValue = null;
        } else {
          _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        }
        final long _tmpSearchTime;
        _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
        _item = new SearchHistoryBean(_tmpSearchId,_tmpSearchValue,_tmpSearchTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryBean> getSearchHistoryData() {
    // Same query and mapping as getSearchHistoryList, without the limit.
    final String _sql = "SELECT * FROM searchhistorybean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchId");
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryBean _item;
        final int _tmpSearchId;
        _tmpSearchId = _cursor.getInt(_cursorIndexOfSearchId);
        final String _tmpSearchValue;
        if (_cursor.isNull(_cursorIndexOfSearchValue)) {
          _tmpSearchValue = null;
        } else {
          _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        }
        final long _tmpSearchTime;
        _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
        _item = new SearchHistoryBean(_tmpSearchId,_tmpSearchValue,_tmpSearchTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is read as an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
