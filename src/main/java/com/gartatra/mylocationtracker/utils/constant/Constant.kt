/*
 * Groups request codes, a one-second splash delay in milliseconds and geofencing settings as
 * compile-time constants.
 */
package com.gartatra.mylocationtracker.utils.constant

object Constant {
    const val REQUEST_CODE_MAP_PERMISSION = 101
    const val REQUEST_ENABLE_GPS = 102
    const val SPLASH_TIME_OUT = 1_000L
    const val REQUEST_CODE_NOTIFICATION = 103
    const val REQUEST_CODE_BACKGROUND_LOCATION = 104


    /*GeoFencing constant*/
    const val GEOFENCING_ID = "geofencingId"
    /**
     * Evaluates to 10000 as an Int, unlike the Long splash timeout.
     */
    const val GEOFENCE_DWELL_DELAY = 10 * 1000  // milliseconds
    const val BROAD_CAST_PENDING_INTENT_REQUEST_CODE = 105


}
