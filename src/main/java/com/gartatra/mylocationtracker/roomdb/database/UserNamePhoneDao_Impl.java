/*
 * Stores and reads UserNamePhone rows in a Room database through one insert-or-replace adapter,
 * four shared update and delete statements, and three queries. The adapter and statements are
 * built once in the constructor against the same RoomDatabase and reused on every call. Each
 * update or delete borrows its statement with acquire and hands it back with release. Every write
 * binds its arguments first, then runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached. The two list reads run a SELECT, resolve column positions
 * by name, rebuild each row as an entity with integer flags turned into booleans, and close the
 * cursor and release the query whatever happens.
 */
package com.gartatra.mylocationtracker.roomdb.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserNamePhoneDao against the UserNamePhone table. Every method is synchronous and
 * returns only after its SQL has run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNamePhoneDao_Impl implements UserNamePhoneDao {
  // The database that every adapter, statement and query here is bound to. It also supplies the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds all fifteen columns of a UserNamePhone to it
  // on each insert.
  private final EntityInsertionAdapter<UserNamePhone> __insertionAdapterOfUserNamePhone;

  // Shared DELETE by id, reused across calls. A caller must acquire it before binding and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Shared UPDATE of the firebaseId, name and number columns for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  // Shared UPDATE of only the two circle coordinates for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataLastTwo;

  // Shared UPDATE of the six zone columns for one id. Its three flags are bound as 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataZoneAlert;

  // The SQL text of each statement is fixed here. Renaming a column means changing both these
  // strings and the bind positions that go with them.
  public UserNamePhoneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNamePhone = new EntityInsertionAdapter<UserNamePhone>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is not written
        // with a literal 0. OR REPLACE means a row clashing on a key is replaced rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `UserNamePhone` (`id`,`firebaseId`,`name`,`number`,`tagName`,`locationTagName`,`notifyTime`,`circleLatitude`,`circleLongitude`,`zoneLatitude`,`zoneLongitude`,`zoneName`,`zoneStatus`,`zoneEnter`,`zoneExit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserNamePhone value) {
        // Positions 1 to 15 follow the INSERT column list exactly. Reordering one side without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getFirebaseId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getNumber());
        stmt.bindString(5, value.getTagName());
        stmt.bindString(6, value.getLocationTagName());
        stmt.bindString(7, value.getNotifyTime());
        stmt.bindString(8, value.getCircleLatitude());
        stmt.bindString(9, value.getCircleLongitude());
        stmt.bindString(10, value.getZoneLatitude());
        stmt.bindString(11, value.getZoneLongitude());
        stmt.bindString(12, value.getZoneName());
        // Booleans are stored as integers: a zoneStatus of true is bound as 1 at position 13, and
        // false as 0.
        final int _tmp;
        _tmp = value.getZoneStatus() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getZoneEnter() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getZoneExit() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose id equals the bound value. An id with no row deletes nothing and
        // raises no error.
        final String _query = "DELETE FROM UserNamePhone WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves the other twelve columns untouched. The id is the last placeholder, so it is
        // bound at position 4.
        final String _query = "UPDATE UserNamePhone SET firebaseId = ?, name = ?, number = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDataLastTwo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the two circle columns change. The id is bound third.
        final String _query = "UPDATE UserNamePhone SET circleLatitude = ?, circleLongitude = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDataZoneAlert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The zone flags take placeholders 4 to 6, and the id is bound last, at 7.
        final String _query = "UPDATE UserNamePhone SET zoneLatitude = ?, zoneLongitude = ?, zoneName = ?, zoneStatus = ?, zoneEnter = ?, zoneExit = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Inserts one entity, or replaces the row it clashes with on a key, in a transaction of its own.
  @Override
  public void insertAllData(final UserNamePhone userNamePhone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNamePhone.insert(userNamePhone);
      // Marks the transaction to commit. If insert throws, this is skipped and endTransaction in
      // the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id. The shared statement is bound before the transaction
  // starts. It is released in the outer finally, so it goes back for reuse even when the delete or
  // the transaction fails.
  @Override
  public void deleteRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count from executeUpdateDelete is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // Overwrites firebaseId, name and number of one row. Bind order mirrors the SQL: the three new
  // values take positions 1 to 3 and recordId takes 4. An id with no row changes nothing.
  @Override
  public void updateData(final long recordId, final String firebaseId, final String name,
      final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, firebaseId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, name);
    _argIndex = 3;
    _stmt.bindString(_argIndex, number);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, recordId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  // Overwrites only circleLatitude and circleLongitude, stored as the text given, for the row with
  // recordId. For example, "12.5" and "77.1" are bound at 1 and 2 and the id at 3.
  @Override
  public void updateDataLastTwo(final long recordId, final String circleLatitude,
      final String circleLongitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataLastTwo.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, circleLatitude);
    _argIndex = 2;
    _stmt.bindString(_argIndex, circleLongitude);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDataLastTwo.release(_stmt);
    }
  }

  // Writes the zone coordinates, name and three flags of one row in a single statement, so they
  // change together or not at all. For example, zoneEnter true and zoneExit false bind 1 at
  // position 5 and 0 at position 6.
  @Override
  public void updateDataZoneAlert(final long recordId, final String zoneLatitude,
      final String zoneLongitude, final String zoneName, final boolean zoneStatus,
      final boolean zoneEnter, final boolean zoneExit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataZoneAlert.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, zoneLatitude);
    _argIndex = 2;
    _stmt.bindString(_argIndex, zoneLongitude);
    _argIndex = 3;
    _stmt.bindString(_argIndex, zoneName);
    _argIndex = 4;
    final int _tmp;
    _tmp = zoneStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = zoneEnter ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = zoneExit ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, recordId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDataZoneAlert.release(_stmt);
    }
  }

  // Returns every row whose firebaseId is neither NULL nor the empty string, each mapped to a new
  // UserNamePhone. When no rows match, the result is an empty list, not null.
  @Override
  public List<UserNamePhone> getAllData() {
    final String _sql = "SELECT * FROM UserNamePhone WHERE firebaseId IS NOT NULL AND firebaseId != ''";
    // The query has no placeholders, hence an argument count of 0. The acquired query is pooled
    // and is given back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction, with the copy flag false and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfLocationTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTagName");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfCircleLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "circleLatitude");
      final int _cursorIndexOfCircleLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "circleLongitude");
      final int _cursorIndexOfZoneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLatitude");
      final int _cursorIndexOfZoneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLongitude");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfZoneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneStatus");
      final int _cursorIndexOfZoneEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEnter");
      final int _cursorIndexOfZoneExit = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneExit");
      // Sized to the row count up front, so the list does not have to grow while it fills.
      final List<UserNamePhone> _result = new ArrayList<UserNamePhone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserNamePhone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFirebaseId;
        // Each text column is checked for NULL first, so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
          _tmpFirebaseId = null;
        } else {
          _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        final String _tmpLocationTagName;
        if (_cursor.isNull(_cursorIndexOfLocationTagName)) {
          _tmpLocationTagName = null;
        } else {
          _tmpLocationTagName = _cursor.getString(_cursorIndexOfLocationTagName);
        }
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        final String _tmpCircleLatitude;
        if (_cursor.isNull(_cursorIndexOfCircleLatitude)) {
          _tmpCircleLatitude = null;
        } else {
          _tmpCircleLatitude = _cursor.getString(_cursorIndexOfCircleLatitude);
        }
        final String _tmpCircleLongitude;
        if (_cursor.isNull(_cursorIndexOfCircleLongitude)) {
          _tmpCircleLongitude = null;
        } else {
          _tmpCircleLongitude = _cursor.getString(_cursorIndexOfCircleLongitude);
        }
        final String _tmpZoneLatitude;
        if (_cursor.isNull(_cursorIndexOfZoneLatitude)) {
          _tmpZoneLatitude = null;
        } else {
          _tmpZoneLatitude = _cursor.getString(_cursorIndexOfZoneLatitude);
        }
        final String _tmpZoneLongitude;
        if (_cursor.isNull(_cursorIndexOfZoneLongitude)) {
          _tmpZoneLongitude = null;
        } else {
          _tmpZoneLongitude = _cursor.getString(_cursorIndexOfZoneLongitude);
        }
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        final boolean _tmpZoneStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfZoneStatus);
        // Any non-zero integer reads back as true, so a stored 1 gives true and 0 gives false,
        // matching how the writes store flags.
        _tmpZoneStatus = _tmp != 0;
        final boolean _tmpZoneEnter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfZoneEnter);
        _tmpZoneEnter = _tmp_1 != 0;
        final boolean _tmpZoneExit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfZoneExit);
        _tmpZoneExit = _tmp_2 != 0;
        // All fifteen values are passed positionally, in column order.
        _item = new UserNamePhone(_tmpId,_tmpFirebaseId,_tmpName,_tmpNumber,_tmpTagName,_tmpLocationTagName,_tmpNotifyTime,_tmpCircleLatitude,_tmpCircleLongitude,_tmpZoneLatitude,_tmpZoneLongitude,_tmpZoneName,_tmpZoneStatus,_tmpZoneEnter,_tmpZoneExit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. Neither may be
      // used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows with a non-empty zoneName, the same NULL and '' filter used for firebaseId
  // in getAllData. Mapping is identical to getAllData.
  @Override
  public List<UserNamePhone> getAllZoneData() {
    // The filter is on zoneName alone. A row with an empty firebaseId still appears here, and a
    // row with both values set also appears in getAllData.
    final String _sql = "SELECT * FROM UserNamePhone WHERE zoneName IS NOT NULL AND zoneName != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfLocationTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTagName");
      final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
      final int _cursorIndexOfCircleLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "circleLatitude");
      final int _cursorIndexOfCircleLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "circleLongitude");
      final int _cursorIndexOfZoneLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLatitude");
      final int _cursorIndexOfZoneLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLongitude");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfZoneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneStatus");
      final int _cursorIndexOfZoneEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneEnter");
      final int _cursorIndexOfZoneExit = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneExit");
      final List<UserNamePhone> _result = new ArrayList<UserNamePhone>(_cursor.getCount());
      // Each row is rebuilt with all fifteen fields, not only the zone ones, so callers receive
      // complete entities.
      while(_cursor.moveToNext()) {
        final UserNamePhone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFirebaseId;
        if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
          _tmpFirebaseId = null;
        } else {
          _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        final String _tmpLocationTagName;
        if (_cursor.isNull(_cursorIndexOfLocationTagName)) {
          _tmpLocationTagName = null;
        } else {
          _tmpLocationTagName = _cursor.getString(_cursorIndexOfLocationTagName);
        }
        final String _tmpNotifyTime;
        if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
          _tmpNotifyTime = null;
        } else {
          _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
        }
        final String _tmpCircleLatitude;
        if (_cursor.isNull(_cursorIndexOfCircleLatitude)) {
          _tmpCircleLatitude = null;
        } else {
          _tmpCircleLatitude = _cursor.getString(_cursorIndexOfCircleLatitude);
        }
        final String _tmpCircleLongitude;
        if (_cursor.isNull(_cursorIndexOfCircleLongitude)) {
          _tmpCircleLongitude = null;
        } else {
          _tmpCircleLongitude = _cursor.getString(_cursorIndexOfCircleLongitude);
        }
        final String _tmpZoneLatitude;
        if (_cursor.isNull(_cursorIndexOfZoneLatitude)) {
          _tmpZoneLatitude = null;
        } else {
          _tmpZoneLatitude = _cursor.getString(_cursorIndexOfZoneLatitude);
        }
        final String _tmpZoneLongitude;
        if (_cursor.isNull(_cursorIndexOfZoneLongitude)) {
          _tmpZoneLongitude = null;
        } else {
          _tmpZoneLongitude = _cursor.getString(_cursorIndexOfZoneLongitude);
        }
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        final boolean _tmpZoneStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfZoneStatus);
        _tmpZoneStatus = _tmp != 0;
        final boolean _tmpZoneEnter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfZoneEnter);
        _tmpZoneEnter = _tmp_1 != 0;
        final boolean _tmpZoneExit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfZoneExit);
        _tmpZoneExit = _tmp_2 != 0;
        _item = new UserNamePhone(_tmpId,_tmpFirebaseId,_tmpName,_tmpNumber,_tmpTagName,_tmpLocationTagName,_tmpNotifyTime,_tmpCircleLatitude,_tmpCircleLongitude,_tmpZoneLatitude,_tmpZoneLongitude,_tmpZoneName,_tmpZoneStatus,_tmpZoneEnter,_tmpZoneExit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose firebaseId column equals the locationId argument. Two matching rows give 2
  // and none gives 0, so callers can test the result against zero.
  @Override
  public int checkIfLocationIdExists(final String locationId) {
    final String _sql = "SELECT COUNT(*) FROM UserNamePhone WHERE firebaseId = ?";
    // The query has one placeholder, so it is acquired with an argument count of 1 and locationId
    // is bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a single row, read at column 0. The fallback of 0 covers a cursor with no
      // rows.
      if(_cursor.moveToFirst()) {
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

  // Returns an empty list, since no column needs a type converter: every field maps to a long, a
  // string or an integer-backed boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
