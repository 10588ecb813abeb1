/*
 * Runs every ContactDao operation against the Contacts table of the RoomDatabase in __db. Whole
 * rows go in through an INSERT OR REPLACE adapter and come out through __entityFromCursor, which
 * maps columns by name. Deletes match contact_id, while the contact_state flag is changed per
 * vcf_uri, per list of vcf_uri values, or for all rows. Blocking writes each run in their own
 * transaction and commit only after setTransactionSuccessful, so a throwing statement is rolled
 * back by endTransaction. getPagedList and updateall suspend through CoroutinesRoom.execute and
 * resume the caller's Continuation with the result.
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
import com.velsania.transfer.s3application.models.ContactModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class ContactDao_Impl implements ContactDao {
  /**
   * Database every statement runs on; each finally block pairs its beginTransaction with
   * endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes full ContactModel rows; shared by insert and insertAll, which pass one model or a list.
   */
  private final EntityInsertionAdapter<ContactModel> __insertionAdapterOfContactModel;

  private final EntityDeletionOrUpdateAdapter<ContactModel> __deletionAdapterOfContactModel;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactModel = new EntityInsertionAdapter<ContactModel>(__db) {
      @Override
      public String createQuery() {
        // Bind indices follow this column order: 1 contact_id from getId, 2 contact_name, 3 number
        // from getMobileNumber, 4 vcf_uri from getVcfURI, 5 file_size, 6 contact_state. OR REPLACE
        // lets a row that clashes on a unique or primary key overwrite the old one.
        return "INSERT OR REPLACE INTO `Contacts` (`contact_id`,`contact_name`,`number`,`vcf_uri`,`file_size`,`contact_state`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, ContactModel value) {
        // bindString does not accept null, so each nullable text field takes the bindNull branch
        // and is stored as SQL NULL.
        if (value.getId() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, value.getName());
        }
        if (value.getMobileNumber() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, value.getMobileNumber());
        }
        if (value.getVcfURI() == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, value.getVcfURI());
        }
        _stmt.bindLong(5, value.getFilesize());
        // Stored as 1 or 0; __entityFromCursor turns any non-zero value back into true.
        _stmt.bindLong(6, value.getChecked() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfContactModel = new EntityDeletionOrUpdateAdapter<ContactModel>(__db) {
      @Override
      public String createQuery() {
        // Only contact_id is bound, so every other field of the passed model is ignored when
        // deleting.
        return "DELETE FROM `Contacts` WHERE `contact_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, ContactModel value) {
        if (value.getId() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public List<ContactModel> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Contacts", 0);
    // Room check that this blocking call is not made inside a suspending transaction.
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
  public Object getPagedList(final int limit, final int offset, final Continuation<? super List<ContactModel>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Contacts LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the Callable runs on the executor CoroutinesRoom picks
    // and its list resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactModel>>() {
      @Override
      public List<ContactModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityListFromCursor(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<ContactModel> loadAllByUri(final String uri) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Contacts WHERE vcf_uri = ?", 1);
    // A null uri binds NULL, and vcf_uri = NULL is never true in SQL, so the result is then an
    // empty list.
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
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Contacts SET contact_state = ? WHERE vcf_uri = ?");
    _stmt.bindLong(1, selected ? 1 : 0);
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    // The statement is bound outside the transaction and executed inside it; if
    // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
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
  public void insert(final ContactModel arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactModel.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<String> uris, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Contacts SET contact_state = ? WHERE vcf_uri IN (");
    StringUtil.appendPlaceholders(_stringBuilder, uris.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, selected ? 1 : 0);
    // Index 1 already holds the new state, so the uris take indices 2 through uris.size() + 1 in
    // list order.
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
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Contacts SET contact_state = ?");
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
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE Contacts SET contact_state = ?");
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
  public void insertAll(final List<ContactModel> arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactModel.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactModel arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactModel.handle(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Contacts");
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
    // SUM without GROUP BY yields exactly one row, so moveToFirst succeeds and column 0 holds the
    // total; the 0 fallback only covers a cursor with no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(file_size) AS total FROM Contacts", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countItems() {
    // COUNT(*) yields one row even on an empty table, where its value is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) AS total FROM Contacts", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAndDeleteInTransaction(final List<ContactModel> arg) {
    __db.beginTransaction();
    try {
      ContactDao.DefaultImpls.insertAndDeleteInTransaction(ContactDao_Impl.this, arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up each column by name on every call, so SELECT * rows map whatever the column order; a
   * missing column makes getColumnIndexOrThrow throw.
   */
  private ContactModel __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfcontact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
    final int _cursorIndexOfcontact_name = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
    final int _cursorIndexOfnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
    final int _cursorIndexOfvcf_uri = CursorUtil.getColumnIndexOrThrow(_cursor, "vcf_uri");
    final int _cursorIndexOffile_size = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
    final int _cursorIndexOfcontact_state = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_state");
    final String _tmp0 = _cursor.isNull(_cursorIndexOfcontact_id) ? null : _cursor.getString(_cursorIndexOfcontact_id);
    final String _tmp1 = _cursor.isNull(_cursorIndexOfcontact_name) ? null : _cursor.getString(_cursorIndexOfcontact_name);
    final String _tmp2 = _cursor.isNull(_cursorIndexOfnumber) ? null : _cursor.getString(_cursorIndexOfnumber);
    final String _tmp3 = _cursor.isNull(_cursorIndexOfvcf_uri) ? null : _cursor.getString(_cursorIndexOfvcf_uri);
    final long _tmp4 = _cursor.getLong(_cursorIndexOffile_size);
    final boolean _tmp5 = _cursor.getInt(_cursorIndexOfcontact_state) != 0;
    return new ContactModel(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5);
  }

  private List<ContactModel> __entityListFromCursor(Cursor _cursor) {
    // Sized to the row count up front; the cursor starts before its first row, so moveToNext
    // visits each row once and an empty cursor yields an empty list.
    final List<ContactModel> _result = new ArrayList<ContactModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityFromCursor(_cursor));
    }
    return _result;
  }

  /**
   * No type converters are declared; each column maps directly to String, long or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
