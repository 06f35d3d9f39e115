/*
 * Opens the database file through Room's open helper, builds the schema when the file is new, ties
 * an invalidation tracker to the UserNamePhone table and makes the DAO on first request. Room
 * calls createOpenHelper while it sets up, and onOpen then stores the connection and starts the
 * tracker, so queries rely on both having run.
 */
package com.gartatra.mylocationtracker.roomdb.database;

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
 * Room implementation of UserNameDatabase, the class Room.databaseBuilder loads. It creates the
 * UserNamePhone table that UserNamePhoneDao_Impl queries and hands out that DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNameDatabase_Impl extends UserNameDatabase {
  // Made lazily by userNamePhoneDao, and volatile so that a thread seeing it non-null also sees it
  // fully built.
  private volatile UserNamePhoneDao _userNamePhoneDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // This is schema version 1. The two hash strings passed below are checked against the hash
    // kept in room_master_table, and Room refuses a file whose stored hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps the ids of deleted rows from being handed out again. Every column is
        // NOT NULL, so a null field fails the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserNamePhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firebaseId` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `tagName` TEXT NOT NULL, `locationTagName` TEXT NOT NULL, `notifyTime` TEXT NOT NULL, `circleLatitude` TEXT NOT NULL, `circleLongitude` TEXT NOT NULL, `zoneLatitude` TEXT NOT NULL, `zoneLongitude` TEXT NOT NULL, `zoneName` TEXT NOT NULL, `zoneStatus` INTEGER NOT NULL, `zoneEnter` INTEGER NOT NULL, `zoneExit` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replacing by a fixed id keeps a single hash row, however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1c6a0e2b8d3c5e7a9f1b3d5c7e9a1b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped, and room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `UserNamePhone`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "4f1c6a0e2b8d3c5e7a9f1b3d5c7e9a1b", "4f1c6a0e2b8d3c5e7a9f1b3d5c7e9a1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "UserNamePhone");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure rolls back and leaves no partial
      // delete.
      _db.execSQL("DELETE FROM `UserNamePhone`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserNamePhoneDao.class, UserNamePhoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserNamePhoneDao userNamePhoneDao() {
    // This is the unlocked fast path; the second check under the lock stops two racing threads
    // from each building a DAO.
    if (_userNamePhoneDao != null) {
      return _userNamePhoneDao;
    }
    synchronized(this) {
      if(_userNamePhoneDao == null) {
        _userNamePhoneDao = new UserNamePhoneDao_Impl(this);
      }
      return _userNamePhoneDao;
    }
  }
}
