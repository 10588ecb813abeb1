/*
 * Carries out HistoryDao on the `history` SQLite table. The constructor builds two reusable
 * statement adapters, INSERT OR REPLACE and DELETE by id, both tied to one RoomDatabase.
 * insertHistory and deleteHistory run an adapter inside a transaction that commits only if the
 * adapter returns normally. getHistory maps cursor rows into HistoryItem objects, then closes the
 * cursor and releases the pooled query. All calls run synchronously on the caller's thread.
 */
package com.velsania.transfer.s3application.bluetoothTransfer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif, so an id of 0 is stored as NULL and AUTOINCREMENT picks a
        // new key. For example, a fresh HistoryItem, whose id defaults to 0, gets the next id,
        // while an item with id 5 replaces row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `history` (`fileName`,`path`,`type`,`fileSize`,`date`,`fileUriString`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, HistoryItem value) {
        // Binds the six text columns at indices 1 to 6 and binds nulls explicitly; this array's
        // order must match the column list in createQuery.
        String[] texts = {value.getFileName(), value.getPath(), value.getType(), value.getFileSize(), value.getDate(), value.getFileUriString()};
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            _stmt.bindNull(i + 1);
          } else {
            _stmt.bindString(i + 1, texts[i]);
          }
        }
        _stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, HistoryItem value) {
        _stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertHistory(final HistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfHistoryItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(final HistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals item.id; an id with no matching row changes nothing.
      __deletionAdapterOfHistoryItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryItem> getHistory(final String type) {
    // Newest rows come first because AUTOINCREMENT ids only grow; only rows whose type matches
    // exactly are returned, and no match yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE type = ? ORDER BY id DESC", 1);
    _statement.bindString(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFileUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUriString");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new HistoryItem(_cursor.getString(_cursorIndexOfFileName), _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfFileSize), _cursor.getString(_cursorIndexOfDate),
            _cursor.getString(_cursorIndexOfFileUriString), _cursor.getLong(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the statement goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
