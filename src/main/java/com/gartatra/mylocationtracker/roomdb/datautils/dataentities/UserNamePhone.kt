/*
 * Describes one row of the Room table. Because id defaults to 0 with autoGenerate, Room assigns
 * the next key on insert. Every coordinate is kept as a String rather than a number.
 */
package com.gartatra.mylocationtracker.roomdb.datautils.dataentities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_name_phone_table")
data class UserNamePhone(

    @PrimaryKey(autoGenerate = true)
    val id:Long = 0L,
    val firebaseId:String,
    val name:String,
    val number:String,
    val tagName:String,
    val locationTagName:String,
    val notifyTime:String,
    val circleLatitude:String,
    val circleLongitude:String,
    val zoneLatitude:String,
    val zoneLongitude:String,
    val zoneName:String,
    val zoneStatus:Boolean,
    val zoneEnter:Boolean,
    val zoneExit:Boolean



)
