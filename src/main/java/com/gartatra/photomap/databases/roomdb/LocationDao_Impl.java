/*
 * Maps LocationData rows to and from SQL for the repository through an insert-or-replace adapter,
 * two reusable write statements and one shared read routine that both list queries go through.
 * Each write opens its own transaction and borrows its compiled statement only for the call,
 * releasing it in a finally block. Reads build a fresh list from a cursor and close it before
 * returning. All state is fixed at construction from the RoomDatabase passed in.
 */
package com.gartatra.photomap.databases.roomdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartatra.photomap.databases.datautils.dataentities.LocationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocationDao over the LocationData table. Every method runs on the
 * calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationData> __insertionAdapterOfLocationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImagePath;

  public LocationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationData = new EntityInsertionAdapter<LocationData>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id: a new LocationData
        // with id 0 gets a fresh row, while one read back with id 5 replaces row 5 in place.
        return "INSERT OR REPLACE INTO `LocationData` (`id`,`imagePath`,`title`,`address`,`latitude`,`longitude`,`time`,`date`,`day`,`compassValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LocationData value) {
        // The binding order must match the column list in the query above, with index 1 being id.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getImagePath());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getAddress());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindString(7, value.getTime());
        stmt.bindString(8, value.getDate());
        stmt.bindString(9, value.getDay());
        stmt.bindString(10, value.getCompassValue());
      }
    };
    this.__preparedStmtOfDeleteLocationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LocationData WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateImagePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LocationData SET imagePath = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void insertLocationData(final LocationData locationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationData.insert(locationData);
      // Without this mark, endTransaction rolls the insert back, so an exception from insert
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationData(final long id) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed here and given back in the outer finally even when the
    // delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationData.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocationData.release(_stmt);
    }
  }

  @Override
  public void updateImagePath(final long id, final String imagePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImagePath.acquire();
    // Parameter 1 is the new path and parameter 2 is the id, in the order they appear in the
    // UPDATE.
    _stmt.bindString(1, imagePath);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateImagePath.release(_stmt);
    }
  }

  @Override
  public List<LocationData> getAllLocationDataSimple() {
    // Returns every row unfiltered, exactly as getAllLocationDataWithImage does.
    return query("SELECT * FROM LocationData");
  }

  @Override
  public List<LocationData> getAllLocationDataWithImage() {
    return query("SELECT * FROM LocationData");
  }

  private List<LocationData> query(final String _sql) {
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfCompassValue = CursorUtil.getColumnIndexOrThrow(_cursor, "compassValue");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<LocationData> _result = new ArrayList<LocationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new LocationData(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfImagePath), _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfAddress), _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude), _cursor.getString(_cursorIndexOfTime),
            _cursor.getString(_cursorIndexOfDate), _cursor.getString(_cursorIndexOfDay),
            _cursor.getString(_cursorIndexOfCompassValue)));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are freed even if a row fails to convert.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, double or String.
    return Collections.emptyList();
  }
}
