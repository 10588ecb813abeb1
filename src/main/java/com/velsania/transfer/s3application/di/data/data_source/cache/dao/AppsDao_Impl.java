/*
 * Stores and reads AppsModel rows in the Apps table through Room. The constructor prepares an
 * insert-or-replace adapter, a delete-by-package_name adapter and three reusable update and delete
 * statements. The write methods borrow these, bind arguments and run them inside a transaction
 * that commits only once setTransactionSuccessful is reached. Reads map each cursor row to an
 * AppsModel by column name; the checked flag is stored as 1 or 0 in app_state and any nonzero
 * value reads back as true. Most methods block the caller, while updateall and getPagedList take a
 * Kotlin Continuation and run through CoroutinesRoom.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsania.transfer.s3application.models.AppsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AppsDao_Impl implements AppsDao {
    /**
     * The database that every adapter and statement is bound to; all transactions in this class
     * begin and end on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppsModel> __insertionAdapterOfAppsModel;

    private final EntityDeletionOrUpdateAdapter<AppsModel> __deletionAdapterOfAppsModel;

    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    private final SharedSQLiteStatement __preparedStmtOfUpdateall;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the five AppsModel fields to the five placeholders in column order. Null strings
        // become SQL NULL, the size is always bound as a long and the checked flag as 1 or 0. With
        // OR REPLACE, an insert that conflicts with an existing row on a unique constraint
        // replaces that row instead of failing.
        this.__insertionAdapterOfAppsModel = new EntityInsertionAdapter<AppsModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Apps` (`app_name`,`app_path`,`package_name`,`app_size`,`app_state`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppsModel value) {
                if (value.getAppname() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppname());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPath());
                }
                if (value.getPname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPname());
                }
                stmt.bindLong(4, value.getSize());
                final int _tmp;
                _tmp = value.getChecked() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        // Deletes match only on package_name, so every row sharing the given model's package name
        // is removed whatever its other fields hold. A null package name binds NULL, and "= NULL"
        // matches no row in SQL.
        this.__deletionAdapterOfAppsModel = new EntityDeletionOrUpdateAdapter<AppsModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Apps` WHERE `package_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppsModel value) {
                if (value.getPname() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPname());
                }
            }
        };
        // Shared statements are compiled once and handed out by acquire(). Each user must call
        // release() afterwards, and the methods below do this in finally blocks so an exception
        // does not leave a statement checked out.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Apps SET app_state= ? WHERE app_path = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateall = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Apps SET app_state= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Apps";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AppsModel app) {
        // Fails fast if this blocking call is made while a suspending transaction is open on this
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            __insertionAdapterOfAppsModel.insert(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AppsModel> apps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element also
            // undoes the elements written before it in the same call.
            __insertionAdapterOfAppsModel.insert(apps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final AppsModel app) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() reports how many rows were removed; this method discards that count.
            __deletionAdapterOfAppsModel.handle(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAndDeleteInTransaction(final List<AppsModel> apps) {
        // Runs the interface's default-method body, reached through DefaultImpls, inside one
        // transaction so its inserts and deletes commit or roll back together.
        __db.beginTransaction();
        try {
            AppsDao.DefaultImpls.insertAndDeleteInTransaction(AppsDao_Impl.this, apps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final String uri, final boolean state) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (uri == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uri);
        }
        // Arguments are bound before the transaction starts. The release in the finally block
        // returns the statement even when the update throws.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public Object updateall(final boolean state, Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired inside the callable, so it is taken and released on
                // the thread that runs the query, not the caller's thread.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateall.acquire();
                int _argIndex = 1;
                final int _tmp;
                _tmp = state ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateall.release(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public void deleteAll() {
        // Empties the table with one statement; the number of removed rows is not returned.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Object getPagedList(final int limit, final int offset, Continuation<? super List<AppsModel>> arg2) {
        final String _sql = "SELECT * FROM Apps LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppsModel>>() {
            @Override
            public List<AppsModel> call() throws Exception {
                // Column positions are looked up by name once per query, and getColumnIndexOrThrow
                // throws if the result lacks any of the five columns.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "app_path");
                    final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
                    final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "app_state");
                    // Presized to the row count so the list does not grow while rows are copied.
                    final List<AppsModel> _result = new ArrayList<AppsModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AppsModel _item;
                        final String _tmpAppname;
                        if (_cursor.isNull(_cursorIndexOfAppname)) {
                            _tmpAppname = null;
                        } else {
                            _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpPname;
                        if (_cursor.isNull(_cursorIndexOfPname)) {
                            _tmpPname = null;
                        } else {
                            _tmpPname = _cursor.getString(_cursorIndexOfPname);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final boolean _tmpChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfChecked);
                        // Any nonzero app_state reads back as true, matching the 1 or 0 the insert
                        // adapter stores.
                        _tmpChecked = _tmp != 0;
                        _item = new AppsModel(_tmpAppname,_tmpPath,_tmpPname,_tmpSize,_tmpChecked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query object are released even if mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg2);
    }

    @Override
    public List<AppsModel> getAll() {
        // Loads the whole table into one list; an empty table gives an empty list, not null.
        final String _sql = "SELECT * FROM Apps";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "app_path");
            final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "app_state");
            final List<AppsModel> _result = new ArrayList<AppsModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppsModel _item;
                final String _tmpAppname;
                if (_cursor.isNull(_cursorIndexOfAppname)) {
                    _tmpAppname = null;
                } else {
                    _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpPname;
                if (_cursor.isNull(_cursorIndexOfPname)) {
                    _tmpPname = null;
                } else {
                    _tmpPname = _cursor.getString(_cursorIndexOfPname);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final boolean _tmpChecked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChecked);
                _tmpChecked = _tmp != 0;
                _item = new AppsModel(_tmpAppname,_tmpPath,_tmpPname,_tmpSize,_tmpChecked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AppsModel> loadAllByUri(final String uri) {
        // Despite the parameter name, the value is compared with package_name. Several rows can
        // come back if they share the same package name.
        final String _sql = "SELECT * FROM Apps WHERE package_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uri == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uri);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "app_path");
            final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "app_state");
            final List<AppsModel> _result = new ArrayList<AppsModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppsModel _item;
                final String _tmpAppname;
                if (_cursor.isNull(_cursorIndexOfAppname)) {
                    _tmpAppname = null;
                } else {
                    _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpPname;
                if (_cursor.isNull(_cursorIndexOfPname)) {
                    _tmpPname = null;
                } else {
                    _tmpPname = _cursor.getString(_cursorIndexOfPname);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final boolean _tmpChecked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfChecked);
                _tmpChecked = _tmp != 0;
                _item = new AppsModel(_tmpAppname,_tmpPath,_tmpPname,_tmpSize,_tmpChecked);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long countSize() {
        // An aggregate without GROUP BY returns one row, so the else branch only covers a cursor
        // that has no row to move to.
        final String _sql = "SELECT SUM(app_size) AS total FROM Apps";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countItems() {
        // COUNT over app_size counts only rows whose app_size is not NULL; rows written by the
        // insert adapter always have a size bound.
        final String _sql = "SELECT Count(app_size) AS total FROM Apps";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateAll(final List<String> uri, final boolean state) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Apps SET app_state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE app_path IN (");
        final int _inputSize = uri.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp;
        _tmp = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        for (String _item : uri) {
            // A null entry binds NULL, which no app_path equals under IN, so that entry matches no
            // row.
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

    /**
     * Every column is text, a long or a boolean stored as an integer, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
