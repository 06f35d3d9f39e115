/*
 * Holds the same three fields as MyAllowTrackModel, declared in a different order.
 */
package com.gartatra.mylocationtracker.model.viewmodels

data class MyLatLongModel(
    val latitude: String,
    val longitude: String,
    val locationId: String
)
