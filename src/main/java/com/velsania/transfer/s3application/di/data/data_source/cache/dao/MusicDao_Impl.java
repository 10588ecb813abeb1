/*
 * Stores and reads music entries in the Room table Music, mapping each MusicListModel to the
 * columns music_name, music_uri, music_size, music_state and uri. The constructor builds one
 * insertion adapter, one deletion adapter and four reusable SQL statements on the same database,
 * and the methods below share them. Each write binds its arguments and runs between
 * beginTransaction and endTransaction, so the change commits only if setTransactionSuccessful was
 * reached. Writes that borrow a shared statement hand it back in a finally block. Reads turn
 * cursor rows back into MusicListModel objects or into one aggregate number, and two methods run
 * their work through Room's coroutine executor and report through a Continuation.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.dao;

import android.database.Cursor;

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

import com.velsania.transfer.s3application.models.MusicListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MusicDao_Impl implements MusicDao {
    /**
     * The database that every statement, query and transaction in this class runs against; each
     * adapter and shared statement below is also built from it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by music_uri alone, so only that property of the model passed to delete decides
     * which rows go.
     */
    private final EntityDeletionOrUpdateAdapter<MusicListModel> __deletionAdapterOfMusicListModel;
    private final EntityInsertionAdapter<MusicListModel> __insertionAdapterOfMusicListModel;
    /**
     * A SharedSQLiteStatement compiles its SQL once and hands the same statement to later callers
     * through acquire; each caller must release it after use so the next acquire can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfUpdate2;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

    public MusicDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds the five model properties in the column order of the INSERT below; indexes are
        // 1-based, so index 1 is music_name and index 5 is uri. Null strings go through bindNull
        // so the column receives SQL NULL rather than an error from bindString.
        this.__insertionAdapterOfMusicListModel = new EntityInsertionAdapter<MusicListModel>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MusicListModel musicListModel) {
                if (musicListModel.getMusicName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, musicListModel.getMusicName());
                }
                if (musicListModel.getMusicURI() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, musicListModel.getMusicURI());
                }
                // music_size comes from a primitive long, so this column is always bound to a
                // number and never to NULL.
                supportSQLiteStatement.bindLong(3, musicListModel.getMusicSize());
                // The checked flag is stored as an integer, true as 1 and false as 0; the readers
                // below treat any nonzero value as true.
                supportSQLiteStatement.bindLong(4, musicListModel.getChecked() ? 1L : 0L);
                if (musicListModel.getUri() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, musicListModel.getUri());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing row on a unique or primary
                // key replace that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `Music` (`music_name`,`music_uri`,`music_size`,`music_state`,`uri`) VALUES (?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfMusicListModel = new EntityDeletionOrUpdateAdapter<MusicListModel>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MusicListModel musicListModel) {
                // If music_uri is null the WHERE clause compares with NULL, which matches no row
                // in SQL, so such a delete removes nothing.
                if (musicListModel.getMusicURI() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, musicListModel.getMusicURI());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `Music` WHERE `music_uri` = ?";
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE Music SET music_state= ? WHERE music_uri = ?";
            }
        };
        this.__preparedStmtOfUpdate2 = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same shape as the previous statement, but keyed on the uri column instead of
                // music_uri.
                return "UPDATE Music SET music_state= ? WHERE uri = ?";
            }
        };
        this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row in the table receives the new state.
                return "UPDATE Music SET music_state= ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Music";
            }
        };
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public void insert(MusicListModel musicListModel) {
        // Room fails fast here if this blocking call is made from inside a suspending coroutine
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMusicListModel.insert(musicListModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public void insertAll(List<MusicListModel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list overload runs the insert once per element inside this one transaction, so
            // either every model is stored or, after an exception, none is.
            this.__insertionAdapterOfMusicListModel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public void delete(MusicListModel musicListModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the DELETE for the given model; a model whose music_uri matches no row
            // leaves the table unchanged.
            this.__deletionAdapterOfMusicListModel.handle(musicListModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Runs the interface's default implementation inside a single transaction.
    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public void insertAndDeleteInTransaction(List<MusicListModel> list) {
        // Any DAO call that the default implementation makes through this instance joins this
        // outer transaction, so those writes commit together or not at all.
        this.__db.beginTransaction();
        try {
            MusicDao.DefaultImpls.insertAndDeleteInTransaction(this, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int update(String uri, boolean selected) {
        this.__db.assertNotSuspendingTransaction();
        // Index 1 receives the new state and index 2 the music_uri key. Example: update("x", true)
        // runs UPDATE Music SET music_state = 1 WHERE music_uri = 'x' and returns the number of
        // rows changed, 0 if none match.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdate.acquire();
        acquire.bindLong(1, selected ? 1L : 0L);
        if (uri == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, uri);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows the UPDATE changed.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction and inside finally, so an exception still returns the
            // statement for the next caller.
            this.__preparedStmtOfUpdate.release(acquire);
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int update2(String uri, boolean selected) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdate2.acquire();
        acquire.bindLong(1, selected ? 1L : 0L);
        if (uri == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, uri);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate2.release(acquire);
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int updateAll(boolean selected) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateAll.acquire();
        // Example: updateAll(false) clears the flag on every row and returns how many rows the
        // table holds.
        acquire.bindLong(1, selected ? 1L : 0L);
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateAll.release(acquire);
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public Object updateall(final boolean selected, Continuation<? super Integer> continuation) {
        // Passing true makes Room run the callable inside a transaction on its transaction
        // executor, so the begin and end below nest within it; the Object returned follows the
        // Kotlin suspend convention of being the Integer result or a suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = MusicDao_Impl.this.__preparedStmtOfUpdateAll.acquire();
                acquire.bindLong(1, selected ? 1L : 0L);
                MusicDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    MusicDao_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    MusicDao_Impl.this.__db.endTransaction();
                    MusicDao_Impl.this.__preparedStmtOfUpdateAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // DELETE FROM Music has no parameters, so nothing is bound before execution; the returned
        // count is the number of rows removed.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public Object getPagedList(int limit, int offset, Continuation<? super List<MusicListModel>> continuation) {
        // Both arguments are bound on the calling thread right away; only the query itself runs
        // later. Example: limit 20 and offset 40 skip 40 rows and return at most the next 20.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Music LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        // false means no transaction is opened; the cancellation signal lets a cancelled coroutine
        // abort the query while it runs.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MusicListModel>>() {
            @Override // java.util.concurrent.Callable
            public List<MusicListModel> call() throws Exception {
                Cursor query = DBUtil.query(MusicDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name because SELECT * returns them in the table's
                    // own order; a missing column makes getColumnIndexOrThrow throw.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "music_name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "music_uri");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "music_size");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "music_state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    // The list is sized from the cursor's row count, so it does not grow while
                    // filling.
                    ArrayList<MusicListModel> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String uri = null;
                        // Text columns are null-checked first so a NULL cell becomes a null field
                        // rather than whatever getString would give.
                        String musicName = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String musicUri = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long musicSize = query.getLong(columnIndexOrThrow3);
                        // Any nonzero stored state reads as checked, matching the 1 and 0 written
                        // by the binders above.
                        boolean checked = query.getInt(columnIndexOrThrow4) != 0;
                        if (!query.isNull(columnIndexOrThrow5)) {
                            uri = query.getString(columnIndexOrThrow5);
                        }
                        arrayList.add(new MusicListModel(musicName, musicUri, musicSize, checked, uri));
                    }
                    return arrayList;
                } finally {
                    // Runs even if mapping throws: the cursor is closed and the query returned to
                    // Room's pool.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public List<MusicListModel> getAll() {
        // No parameters, so the query is acquired with zero argument slots.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Music", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks it until every row has been read.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "music_name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "music_uri");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "music_size");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "music_state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uri");
            ArrayList<MusicListModel> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String uri = null;
                String musicName = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String musicUri = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                long musicSize = query.getLong(columnIndexOrThrow3);
                boolean checked = query.getInt(columnIndexOrThrow4) != 0;
                if (!query.isNull(columnIndexOrThrow5)) {
                    uri = query.getString(columnIndexOrThrow5);
                }
                arrayList.add(new MusicListModel(musicName, musicUri, musicSize, checked, uri));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public List<MusicListModel> loadAllByUri(String uri) {
        // A null argument is bound as NULL, which matches no row, so the result is an empty list;
        // an unmatched key also gives an empty list, never null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Music WHERE music_uri = ?", 1);
        if (uri == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, uri);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "music_name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "music_uri");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "music_size");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "music_state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uri");
            ArrayList<MusicListModel> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Named rowUri so the row's uri column stays distinct from the uri parameter used
                // in the WHERE clause.
                String rowUri = null;
                String musicName = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String musicUri = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                long musicSize = query.getLong(columnIndexOrThrow3);
                boolean checked = query.getInt(columnIndexOrThrow4) != 0;
                if (!query.isNull(columnIndexOrThrow5)) {
                    rowUri = query.getString(columnIndexOrThrow5);
                }
                arrayList.add(new MusicListModel(musicName, musicUri, musicSize, checked, rowUri));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public long countSize() {
        // An aggregate query returns one row; SUM yields NULL when the table is empty or every
        // size is NULL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(music_size) AS total FROM Music", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            long total = 0;
            // The 0 default covers a cursor that has no row at all.
            if (query.moveToFirst()) {
                total = query.getLong(0);
            }
            return total;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int countItems() {
        // COUNT(music_size) counts rows whose music_size is not NULL; rows written by the insert
        // adapter above always have a number there, so for them this equals the row count.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT Count(music_size) AS total FROM Music", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int total = 0;
            if (query.moveToFirst()) {
                total = query.getInt(0);
            }
            return total;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao
    public int updateAll(List<String> uris, boolean selected) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built per call because the number of placeholders depends on the list size.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("UPDATE Music SET music_state = ");
        newStringBuilder.append("?");
        newStringBuilder.append(" WHERE uri IN (");
        // Example: three uris make appendPlaceholders write "?,?,?", giving UPDATE Music SET
        // music_state = ? WHERE uri IN (?,?,?).
        StringUtil.appendPlaceholders(newStringBuilder, uris.size());
        newStringBuilder.append(")");
        // Compiled fresh on each call instead of using a shared statement, since its SQL text
        // changes with the list size.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        compileStatement.bindLong(1, selected ? 1L : 0L);
        // Binding starts at index 2 because index 1 holds the state value; each uri then takes the
        // next index in list order.
        int i = 2;
        for (String uri : uris) {
            if (uri == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, uri);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            // The returned count covers only rows whose uri is in the list.
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Room reads this list to learn which type converters the DAO needs; the empty list means
     * none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
