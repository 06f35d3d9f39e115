/*
 * Room database holding the LocationData table, built once per process and shared through
 * getDataBase; locationDao gives access to its queries.
 */
package com.gartatra.photomap.databases.roomdb

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatra.photomap.databases.datautils.dataentities.LocationData

@Database(entities = [LocationData::class], version = 1)
abstract class LocationDataBase : RoomDatabase() {
    abstract fun locationDao(): LocationDao

    companion object {
        /**
         * Built from the application context, not the caller's context, and kept for the rest of
         * the process.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: LocationDataBase


        /**
         * Builds the database object on the first call, under the lock, and then shares it.
         */
        fun getDataBase(context: Context): LocationDataBase {
            // Locking on the companion stops two threads from each building a database on the
            // first call.
            synchronized(this) {
                if (!::instance.isInitialized) instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        LocationDataBase::class.java,
                        "location_database"
                    ).allowMainThreadQueries().build()
            }
            return instance
        }


    }
}
