/*
 * Implements the FilesDb Room database. It builds an SQLite open helper whose callback creates
 * seven data tables at schema version 1, registers those same tables for change tracking, and
 * hands out one DAO of each kind. The table names are listed separately in createAllTables,
 * dropAllTables, clearAllTables and createInvalidationTracker, so a table added or renamed in one
 * of them must be changed in all four. Every DAO getter passes this database to its DAO and uses
 * double-checked locking on this object, so each DAO is built at most once even when first calls
 * race. No type converters, auto-migrations or migration specs are declared.
 */
package com.velsania.transfer.s3application.di.data.data_source.cache.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.AppsDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ContactDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.DocumentsDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.ImagesDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.MusicDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.SelectedFilesDao_Impl;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao;
import com.velsania.transfer.s3application.di.data.data_source.cache.dao.VideosDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilesDb_Impl extends FilesDb {
  /**
   * Each volatile field caches one DAO and stays null until its getter first runs. Volatile lets a
   * thread that skips the lock still see a fully built object once the field is set.
   */
  private volatile VideosDao _videosDao;

  private volatile DocumentsDao _documentsDao;

  private volatile AppsDao _appsDao;

  private volatile MusicDao _musicDao;

  private volatile ImagesDao _imagesDao;

  private volatile SelectedFilesDao _selectedFilesDao;

  private volatile ContactDao _contactDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1 is passed to the delegate, and the same identity hash is given as both the
    // expected and the legacy hash. The same string is also inserted into room_master_table below,
    // so the two places must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primary keys are package_name for Apps, music_uri for Music, uri for Images and Videos,
        // path for Documents, contact_id for Contacts and fileUri for selected_files. Each key
        // column and every size and state integer is NOT NULL, while the other text columns may
        // hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Apps` (`app_name` TEXT, `app_path` TEXT, `package_name` TEXT NOT NULL, `app_size` INTEGER NOT NULL, `app_state` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`music_name` TEXT, `music_uri` TEXT NOT NULL, `music_size` INTEGER NOT NULL, `music_state` INTEGER NOT NULL, `uri` TEXT, PRIMARY KEY(`music_uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Images` (`uri` TEXT NOT NULL, `file_name` TEXT, `file_size` INTEGER NOT NULL, `file_state` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`uri` TEXT NOT NULL, `video_name` TEXT, `video_size` INTEGER NOT NULL, `video_state` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Documents` (`file_name` TEXT, `path` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_state` INTEGER NOT NULL, `file_type` TEXT, `uri` TEXT, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`contact_id` TEXT NOT NULL, `contact_name` TEXT, `number` TEXT, `vcf_uri` TEXT, `file_size` INTEGER NOT NULL, `contact_state` INTEGER NOT NULL, PRIMARY KEY(`contact_id`))");
        // The column names are kept as written, including fileLenth, and queries against this
        // table must use that exact spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selected_files` (`fileName` TEXT, `fileLenth` INTEGER NOT NULL, `fileUri` TEXT NOT NULL, `fileState` INTEGER NOT NULL, PRIMARY KEY(`fileUri`))");
        // room_master_table holds a single row with id 42 that stores the schema hash. INSERT OR
        // REPLACE overwrites that row on a repeat run instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2b0e4a9d7c35e8b1a2f4d6c8e0b3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the seven data tables and leaves room_master_table in place. IF EXISTS lets
        // this run even where some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `Apps`");
        db.execSQL("DROP TABLE IF EXISTS `Music`");
        db.execSQL("DROP TABLE IF EXISTS `Images`");
        db.execSQL("DROP TABLE IF EXISTS `Videos`");
        db.execSQL("DROP TABLE IF EXISTS `Documents`");
        db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        db.execSQL("DROP TABLE IF EXISTS `selected_files`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened connection and then sets up change tracking on it, so table observers
        // work from the first open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Always reports the schema as valid, with no per-table check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2b0e4a9d7c35e8b1a2f4d6c8e0b3", "6f1c2b0e4a9d7c35e8b1a2f4d6c8e0b3");
    // The helper is configured with the caller's context, the database name and the callback
    // above. The factory carried in config decides which SQLite helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so both maps are empty. The list that follows names
    // every table whose changes observers can be told about, so a new table must also be added
    // there.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Apps", "Music", "Images", "Videos", "Documents", "Contacts", "selected_files");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was set to allow main-thread
    // queries, so callers must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction. If any execSQL throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls everything back, so the tables are never
      // left partly cleared. No foreign keys are declared, so the order of the deletes does not
      // matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Apps`");
      _db.execSQL("DELETE FROM `Music`");
      _db.execSQL("DELETE FROM `Images`");
      _db.execSQL("DELETE FROM `Videos`");
      _db.execSQL("DELETE FROM `Documents`");
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `selected_files`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // An empty map means that no DAO needs a type converter class supplied at build time.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The version-1 schema has no auto-migrations, so an empty list is returned whatever specs are
    // passed in.
    return new ArrayList<Migration>();
  }

  @Override
  public VideosDao videosFilesDao() {
    // The unlocked read serves every call after the first. Inside the lock the field is tested
    // again because another thread may have built the DAO while this one waited. For example, if
    // threads A and B both see null, A locks and creates VideosDao_Impl, then B locks, finds the
    // field set and returns the same instance.
    if (_videosDao != null) {
      return _videosDao;
    } else {
      synchronized(this) {
        if(_videosDao == null) {
          _videosDao = new VideosDao_Impl(this);
        }
        return _videosDao;
      }
    }
  }

  @Override
  public DocumentsDao documentsFilesDao() {
    // This uses the same locked, at-most-once creation as videosFilesDao and yields one
    // DocumentsDao_Impl bound to this database.
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  @Override
  public AppsDao appsFilesDao() {
    // The same double-checked pattern gives every caller one shared AppsDao_Impl.
    if (_appsDao != null) {
      return _appsDao;
    } else {
      synchronized(this) {
        if(_appsDao == null) {
          _appsDao = new AppsDao_Impl(this);
        }
        return _appsDao;
      }
    }
  }

  @Override
  public MusicDao musicFilesDao() {
    // This uses the same lazy creation under the database lock, so one MusicDao_Impl is built per
    // database instance.
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }

  @Override
  public ImagesDao imagesFilesDao() {
    // The double-checked creation here produces a single ImagesDao_Impl that all callers share.
    if (_imagesDao != null) {
      return _imagesDao;
    } else {
      synchronized(this) {
        if(_imagesDao == null) {
          _imagesDao = new ImagesDao_Impl(this);
        }
        return _imagesDao;
      }
    }
  }

  @Override
  public SelectedFilesDao selectedFilesDao() {
    // SelectedFilesDao_Impl is built once, under the lock, on the first call and is reused
    // afterwards.
    if (_selectedFilesDao != null) {
      return _selectedFilesDao;
    } else {
      synchronized(this) {
        if(_selectedFilesDao == null) {
          _selectedFilesDao = new SelectedFilesDao_Impl(this);
        }
        return _selectedFilesDao;
      }
    }
  }

  @Override
  public ContactDao contactsFilesDao() {
    // The last getter follows the same pattern, building ContactDao_Impl at most once and
    // returning the cached instance after that.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
