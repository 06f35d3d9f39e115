/*
 * Posts one fixed "Alert Zone" notification. On Android O and later it first registers the
 * "geofence_channel" channel, which the builder then names, because a notification on those
 * versions needs an existing channel.
 */
package com.gartatra.mylocationtracker.broadcastreceiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

class GeofencingNotification {
    fun showNotification(context: Context?) {
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "geofence_channel",
                "Geofence Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists does not make a second channel, so
            // calling this on every notification is harmless.
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, "geofence_channel")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("Geofence Event")
            .setContentText("You are in Alert Zone")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // The fixed id 1 makes each call replace the previous notification instead of stacking a
        // new one.
        notificationManager.notify(1, builder.build())
    }
}
