/*
 * Stores FileDetailsModelExt records in the selected_files table of a Room database and reads them
 * back. An insert-or-replace adapter built in the constructor binds four columns, and a delete
 * adapter removes rows by fileUri; plain SQL statements cover the bulk delete, deleteById and the
 * size total. Every method here blocks the calling thread, and each write runs in its own
 * transaction. Row-returning reads map the cursor through __entityListFromCursor or
 * __entityFromCursor, then close the cursor and release the pooled query.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velsania.transfer.s3application.models.FileDetailsModelExt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class SelectedFilesDao_Impl implements SelectedFilesDao {
  /**
   * Every statement and transaction in this class runs on this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts on a unique or primary key is replaced.
   */
  private final EntityInsertionAdapter<FileDetailsModelExt> __insertionAdapterOfFileDetailsModelExt;

  private final EntityDeletionOrUpdateAdapter<FileDetailsModelExt> __deletionAdapterOfFileDetailsModelExt;

  public SelectedFilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileDetailsModelExt = new EntityInsertionAdapter<FileDetailsModelExt>(__db) {
      @Override
      public String createQuery() {
        // Column order must stay in step with the bind indexes: fileName 1, fileLenth 2, fileUri
        // 3, fileState 4.
        return "INSERT OR REPLACE INTO `selected_files` (`fileName`,`fileLenth`,`fileUri`,`fileState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, FileDetailsModelExt value) {
        if (value.getFileName() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getFileName());
        }
        _stmt.bindLong(2, value.getFileLenth());
        if (value.getFileUri() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, value.getFileUri());
        }
        // fileState is stored as 1 or 0 and read back as true for any nonzero value.
        _stmt.bindLong(4, value.getFileState() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfFileDetailsModelExt = new EntityDeletionOrUpdateAdapter<FileDetailsModelExt>(__db) {
      @Override
      public String createQuery() {
        // A model whose fileUri is null binds NULL and deletes nothing, since NULL never equals
        // NULL in SQL.
        return "DELETE FROM `selected_files` WHERE `fileUri` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, FileDetailsModelExt value) {
        if (value.getFileUri() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getFileUri());
        }
      }
    };
  }

  @Override
  public List<FileDetailsModelExt> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_files", 0);
    // Fails fast if called within a suspending transaction, where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityListFromCursor(_cursor);
    } finally {
      _cursor.close();
      // release hands the query back to Room's shared pool, so nothing may use it afterwards.
      _statement.release();
    }
  }

  @Override
  public List<FileDetailsModelExt> getPagedList(final int limit, final int offset) {
    // Blocking paging: with limit 10 and offset 30, the list skips the first 30 rows the query
    // yields and holds at most the next 10.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_files LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityListFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FileDetailsModelExt getFileByUri(final String uri) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_files WHERE fileUri = ?", 1);
    if (uri == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uri);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns the first row matching fileUri, or null when none matches; any further matches are
      // ignored, unlike in loadAllByUri.
      return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileDetailsModelExt> loadAllByUri(final String uri) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM selected_files WHERE fileUri = ?", 1);
    if (uri == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uri);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityListFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final FileDetailsModelExt arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileDetailsModelExt.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<FileDetailsModelExt> arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway stores none of it.
      __insertionAdapterOfFileDetailsModelExt.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FileDetailsModelExt arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileDetailsModelExt.handle(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final ArrayList<FileDetailsModelExt> arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, all inside this one
      // transaction.
      __deletionAdapterOfFileDetailsModelExt.handleMultiple(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<FileDetailsModelExt> arg) {
    // This overload is picked when the argument's static type is List rather than ArrayList; it
    // runs the interface's default deleteAll body inside one transaction instead of using the
    // delete adapter.
    __db.beginTransaction();
    try {
      SelectedFilesDao.DefaultImpls.deleteAll(SelectedFilesDao_Impl.this, arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String uri) {
    __db.assertNotSuspendingTransaction();
    // Same effect as delete, but it takes the uri directly; a null uri deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM selected_files WHERE fileUri = ?");
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties selected_files; the count of removed rows is not returned.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM selected_files");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long countSize() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(fileLenth) AS total FROM selected_files", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SUM returns one row, holding NULL for an empty table, so the 0 fallback covers only a
      // cursor with no row.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves all four column indexes by name for each row, throwing if one is missing.
   */
  private FileDetailsModelExt __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOffileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
    final int _cursorIndexOffileLenth = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLenth");
    final int _cursorIndexOffileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
    final int _cursorIndexOffileState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileState");
    final String _tmp0 = _cursor.isNull(_cursorIndexOffileName) ? null : _cursor.getString(_cursorIndexOffileName);
    final long _tmp1 = _cursor.getLong(_cursorIndexOffileLenth);
    final String _tmp2 = _cursor.isNull(_cursorIndexOffileUri) ? null : _cursor.getString(_cursorIndexOffileUri);
    final boolean _tmp3 = _cursor.getInt(_cursorIndexOffileState) != 0;
    return new FileDetailsModelExt(_tmp0, _tmp1, _tmp2, _tmp3);
  }

  private List<FileDetailsModelExt> __entityListFromCursor(Cursor _cursor) {
    // moveToNext begins before the first row, so an empty result gives an empty list rather than
    // null.
    final List<FileDetailsModelExt> _result = new ArrayList<FileDetailsModelExt>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityFromCursor(_cursor));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the columns hold only strings, a long and a boolean.
    return Collections.emptyList();
  }
}
