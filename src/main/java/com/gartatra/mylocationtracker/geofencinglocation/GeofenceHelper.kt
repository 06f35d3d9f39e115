/*
 * Registers and removes geofences through Google Play services' geofencing client and sends
 * geofence transitions to GeofenceBroadcastReceiver. addGeofence wraps one geofence in a request
 * that also fires if the device is already inside it. It then builds the shared broadcast
 * PendingIntent, checks fine location permission and submits the request asynchronously; success
 * and failure are only logged. removeGeofence drops geofences by request id. Both methods use the
 * one client created from this wrapper's context.
 */
package com.gartatra.mylocationtracker.geofencinglocation

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.gartatra.mylocationtracker.broadcastreceiver.GeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

class GeofenceHelper(base: Context) : ContextWrapper(base) {
    /**
     * Created once per helper and bound to the wrapped context; every add and remove goes through
     * this client.
     */
    private val geofencingClient = LocationServices.getGeofencingClient(this)
    fun addGeofence(geofence: Geofence) {
        val geofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()

        if (geofencingRequest.geofences.isEmpty()) {
            Log.e("GeofenceReceiver", "Geofence list is empty")
            return
        }

        val pendingIntent = geofencePendingIntent
        Log.d("GeofenceReceiver", "pending intent : " + pendingIntent)
        // Without fine location permission the method returns silently, so nothing is registered
        // and no listener is attached.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val task = geofencingClient.addGeofences(geofencingRequest, pendingIntent)
        Log.d("GeofenceReceiver", "pending intent geofence : " + pendingIntent)
        task.addOnSuccessListener {
            Log.d("GeofenceReceiver", "pending intent geofence success : " + pendingIntent)
            Log.d("GeofenceReceiver", "Geofence added only : " + geofence)
            Log.d("GeofenceReceiver", "Geofence added: " + geofence.requestId)
        }

        task.addOnFailureListener {
            Log.e("GeofenceReceiver", "Failed to add geofence: ${geofence.requestId}")
        }
    }

    fun removeGeofence(requestId: String) {
        val task = geofencingClient.removeGeofences(listOf(requestId))
        task.addOnSuccessListener {
            Log.d("GeofenceReceiver", "Geofence removed: $requestId")
        }
        task.addOnFailureListener {
            Log.e("GeofenceReceiver", "Failed to remove geofence: $requestId")
        }
    }

    /**
     * The fixed request code with FLAG_UPDATE_CURRENT gives every call the same PendingIntent for
     * the receiver, so all geofences share one target. It must be mutable so the location service
     * can add the transition details to the intent.
     */
    private val geofencePendingIntent: PendingIntent
        get() {
            Log.d("GeofenceReceiver", "enter to pending intent")
            val intent = Intent(this, GeofenceBroadcastReceiver::class.java)
            return PendingIntent.getBroadcast(
                this,
                260,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
}
