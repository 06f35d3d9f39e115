/*
 * Immutable record pairing a location id with a latitude and longitude stored as strings.
 */
package com.gartatra.mylocationtracker.model.viewmodels

data class MyAllowTrackModel (
    val locationId: String,
    val latitude: String,
    val longitude: String
)
