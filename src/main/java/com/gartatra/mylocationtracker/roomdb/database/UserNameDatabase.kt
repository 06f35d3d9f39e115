package com.gartatra.mylocationtracker.roomdb.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

/**
 * Schema version 1 with no export; changing UserNamePhone's columns needs a version bump and a
 * migration.
 */
@Database(entities = [UserNamePhone::class], version = 1, exportSchema = false)
abstract class UserNameDatabase:RoomDatabase() {

    abstract fun userNamePhoneDao():UserNamePhoneDao

    companion object{

        private lateinit var instance:UserNameDatabase


        fun getDataBase(context: Context):UserNameDatabase{

            synchronized(this){

                // Built once and then shared by every caller. Main-thread queries are allowed,
                // which is why the DAO and repository can be called directly from UI code.
                if (!::instance.isInitialized) instance = Room.databaseBuilder(context.applicationContext, UserNameDatabase::class.java, "userName_database")
                    .allowMainThreadQueries()
                    .build()
            }

            return instance
        }

    }
}
