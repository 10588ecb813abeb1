/*
 * Keeps a table of image records in SQLite through Room, turning PhotosInfoModel objects into rows
 * of the Images table and back. Writes go through two adapters built once in the constructor: an
 * insert-or-replace statement that binds five columns in a fixed order, and a delete keyed on uri.
 * Blocking calls first check that they are not inside a suspending transaction, then wrap each
 * write in its own transaction. getPagedList and updateall suspend through CoroutinesRoom instead.
 * Row-returning reads pass their cursor to __entityListFromCursor, which maps one row at a time
 * with __entityFromCursor; the cursor is then closed and the pooled query released.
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
import com.velsania.transfer.s3application.models.PhotosInfoModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class ImagesDao_Impl implements ImagesDao {
  /**
   * Every adapter, query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes on a unique or primary key is replaced
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<PhotosInfoModel> __insertionAdapterOfPhotosInfoModel;

  /**
   * Used in this class only for deletion: its bind step fills the single uri placeholder of the
   * DELETE.
   */
  private final EntityDeletionOrUpdateAdapter<PhotosInfoModel> __deletionAdapterOfPhotosInfoModel;

  public ImagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotosInfoModel = new EntityInsertionAdapter<PhotosInfoModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: uri 1, file_name 2, file_size
        // 3, file_state 4, path 5.
        return "INSERT OR REPLACE INTO `Images` (`uri`,`file_name`,`file_size`,`file_state`,`path`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, PhotosInfoModel value) {
        // When a getter returns null, the text column is bound with bindNull, so it is stored as
        // SQL NULL rather than as a string.
        if (value.getUri() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getUri());
        }
        if (value.getFileName() == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, value.getFileName());
        }
        _stmt.bindLong(3, value.getSize());
        // The checked flag is stored in file_state as 1 or 0, and __entityFromCursor reads any
        // nonzero value back as true.
        _stmt.bindLong(4, value.getChecked() ? 1 : 0);
        if (value.getPath() == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfPhotosInfoModel = new EntityDeletionOrUpdateAdapter<PhotosInfoModel>(__db) {
      @Override
      public String createQuery() {
        // A model with a null uri binds NULL, and since NULL = NULL is not true in SQL, such a
        // model deletes nothing.
        return "DELETE FROM `Images` WHERE `uri` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, PhotosInfoModel value) {
        if (value.getUri() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getUri());
        }
      }
    };
  }

  @Override
  public List<PhotosInfoModel> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Images", 0);
    // Throws if called from inside a suspending transaction, where this blocking read must not
    // run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityListFromCursor(_cursor);
    } finally {
      // release returns the query to Room's shared pool, so it must not be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getPagedList(final int limit, final int offset, final Continuation<? super List<PhotosInfoModel>> $completion) {
    // limit and offset bind to placeholders 1 and 2; for example, limit 20 with offset 40 skips 40
    // rows and returns at most the next 20.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Images LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    // Lets the query be cancelled if the calling coroutine is cancelled before the cursor is read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the callable runs in Room's query context and its list
    // resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotosInfoModel>>() {
      @Override
      public List<PhotosInfoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityListFromCursor(_cursor);
        } finally {
          _cursor.close();
          // Release happens inside the callable, not in the outer method, because the bound
          // statement must outlive the call and stay valid until the deferred query runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<PhotosInfoModel> loadAllByUri(final String uri) {
    // Returns a list even though the match is on uri; a null argument binds NULL and matches no
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Images WHERE uri = ?", 1);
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
  public int update(final String uri, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // The argument is matched against the path column, not uri, so callers must pass a path here;
    // update2 is the form that matches uri.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Images SET file_state = ? WHERE path = ?");
    _stmt.bindLong(1, selected ? 1 : 0);
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 if nothing matched; if the update throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update2(final String uri, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // Same steps as update, but the WHERE clause compares against uri.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Images SET file_state = ? WHERE uri = ?");
    _stmt.bindLong(1, selected ? 1 : 0);
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PhotosInfoModel arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert replaces on conflict, inserting a model again overwrites the earlier
      // row with the same key.
      __insertionAdapterOfPhotosInfoModel.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PhotosInfoModel> arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure partway leaves none of it
      // stored.
      __insertionAdapterOfPhotosInfoModel.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhotosInfoModel arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose uri equals arg's uri; the other fields of arg play no part.
      __deletionAdapterOfPhotosInfoModel.handle(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<String> uris, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Images SET file_state = ? WHERE uri IN (");
    // Adds one placeholder per uri: for two uris the SQL ends in IN (?,?), the flag takes index 1
    // and the uris take 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, uris.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, selected ? 1 : 0);
    // Starts at 2 because index 1 already holds the selected flag.
    int _argIndex = 2;
    for (String _item : uris) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // With no WHERE clause, every row gets the same flag, and the result is the number of rows in
    // the table.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Images SET file_state = ?");
    _stmt.bindLong(1, selected ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateall(final boolean selected, final Continuation<? super Integer> $completion) {
    // Suspending form of updateAll(boolean): true asks Room to run the callable as a transactional
    // call, and the Integer count resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Images SET file_state = ?");
          _stmt.bindLong(1, selected ? 1 : 0);
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties Images; the count of removed rows is discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Images");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(file_size) AS total FROM Images", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SUM yields one row even for an empty table, holding SQL NULL, so the 0 fallback applies
      // only when the cursor has no row at all.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) AS total FROM Images", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns a single row, 0 for an empty table, so the result is the row count in
      // every case.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAndDeleteInTransaction(final List<PhotosInfoModel> arg) {
    // Runs the interface's default insertAndDeleteInTransaction body inside one transaction, so
    // its inserts and deletes commit together or not at all.
    __db.beginTransaction();
    try {
      ImagesDao.DefaultImpls.insertAndDeleteInTransaction(ImagesDao_Impl.this, arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up all five column indexes by name on each call, throwing if a column is absent; null
   * text columns are read back as null.
   */
  private PhotosInfoModel __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfuri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
    final int _cursorIndexOffile_name = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
    final int _cursorIndexOffile_size = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
    final int _cursorIndexOffile_state = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
    final int _cursorIndexOfpath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final String _tmp0 = _cursor.isNull(_cursorIndexOfuri) ? null : _cursor.getString(_cursorIndexOfuri);
    final String _tmp1 = _cursor.isNull(_cursorIndexOffile_name) ? null : _cursor.getString(_cursorIndexOffile_name);
    final long _tmp2 = _cursor.getLong(_cursorIndexOffile_size);
    final boolean _tmp3 = _cursor.getInt(_cursorIndexOffile_state) != 0;
    final String _tmp4 = _cursor.isNull(_cursorIndexOfpath) ? null : _cursor.getString(_cursorIndexOfpath);
    return new PhotosInfoModel(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4);
  }

  private List<PhotosInfoModel> __entityListFromCursor(Cursor _cursor) {
    // The list is presized to the cursor's row count; moveToNext starts before the first row, so
    // an empty cursor gives an empty list.
    final List<PhotosInfoModel> _result = new ArrayList<PhotosInfoModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityFromCursor(_cursor));
    }
    return _result;
  }

  /**
   * Empty because every column maps to a string, long or boolean with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
