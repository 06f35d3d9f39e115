/*
 * Room row for one saved photo: image file path, title, address, coordinates, and time, date, day
 * and compass stored as text.
 */
package com.gartatra.photomap.databases.datautils.dataentities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocationData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val imagePath: String,  // File path to image
    val title: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val time: String,
    val date: String,
    val day: String,
    val compassValue: String
)
