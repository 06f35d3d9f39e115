/*
 * Handles geofencing broadcasts from Google Play services location APIs. It first logs the request
 * id of each geofence that triggered. Then, if the event is valid, it shows a short toast for
 * enter or exit transitions and logs every other transition. No state is kept between broadcasts.
 */
package com.gartatra.mylocationtracker.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("GeofenceReceiver","receiver intent   $intent")
        // fromIntent can give null, so every later read goes through a null check.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        // Loop through all triggered geofences
        geofencingEvent?.triggeringGeofences?.forEach { geofence ->
            Log.d("GeofenceReceiver", "onReceive: geofence.requestId ${geofence.requestId}")
        }


        // A missing or failed event only logs its error code, which prints as null when the event
        // itself is null, and no toast is shown.
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            Log.e("GeofenceReceiver", "Geofencing error: ${geofencingEvent?.errorCode}")
        } else {
            val transition = geofencingEvent.geofenceTransition
            Log.d("GeofenceReceiver","geofenceTransition   $transition")
            // Dwell and any other transition values fall through to the else branch.
            when (transition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    Log.d("GeofenceReceiver", "Entered geofence")
                    Toast.makeText(context,"enter the location",Toast.LENGTH_SHORT).show()
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    Toast.makeText(context,"exit the location",Toast.LENGTH_SHORT).show()
                    Log.d("GeofenceReceiver", "Exited geofence")
                }
                else -> {
                    Log.d("GeofenceReceiver", "Unknown geofence transition")
                }
            }
        }
    }
}
