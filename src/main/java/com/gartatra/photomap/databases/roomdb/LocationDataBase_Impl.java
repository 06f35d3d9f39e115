/*
 * Sets up the LocationData store: Room calls createOpenHelper during setup, the delegate builds
 * the table on a new file, and onOpen hands the live connection to the invalidation tracker.
 * locationDao then makes a single LocationDao_Impl that every caller shares.
 */
package com.gartatra.photomap.databases.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of LocationDataBase, the class Room.databaseBuilder loads. It creates the LocationData
 * table that LocationDao_Impl queries and hands out that DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDataBase_Impl extends LocationDataBase {
  private volatile LocationDao _locationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // This is schema version 1. On open, Room compares the stored identity hash with the ones
    // passed below and stops if they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Latitude and longitude are REAL and are read back as doubles. All other fields besides
        // id are TEXT, and none may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `day` TEXT NOT NULL, `compassValue` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b2e4d6f8a0c1e3b5d7f9a2c4e6b8d0f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only LocationData is dropped, and the master table remains.
        db.execSQL("DROP TABLE IF EXISTS `LocationData`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Starts tracking writes on this connection, so that observers of LocationData hear of
        // changes.
        internalInitInvalidationTracker(db);
      }
    }, "9b2e4d6f8a0c1e3b5d7f9a2c4e6b8d0f", "9b2e4d6f8a0c1e3b5d7f9a2c4e6b8d0f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only LocationData is watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "LocationData");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete is wrapped in a transaction, so it either completes fully or not at all.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocationData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LocationDao_Impl reports an empty list, so this DAO needs no converters.
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocationDao locationDao() {
    // Checked once without the lock for speed and again inside it, so racing threads still end up
    // with one DAO.
    if (_locationDao != null) {
      return _locationDao;
    }
    synchronized(this) {
      if(_locationDao == null) {
        _locationDao = new LocationDao_Impl(this);
      }
      return _locationDao;
    }
  }
}
