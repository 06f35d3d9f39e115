package com.gartatra

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import com.gartatra.mylocationtracker.roomdb.database.UserNameDatabase
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import androidx.room.RoomDatabase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Locale

/** Device state that a user or the phone supplies, set through Robolectric's shadows. */
object TestDevice {
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun grantPermissions(vararg permissions: String = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** GPS and network providers on, with this fix as the last known location of both. */
    fun locationAt(latitude: Double, longitude: Double, gpsOn: Boolean = true) {
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setLastKnownLocation(provider, Location(provider).apply {
                this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
            })
        }
    }

    /**
     * 11 s on (the tracker asks for a fix every 10 s), the device reports a newer network fix, as
     * accurate as locationAt's, to the screens listening.
     */
    fun moveTo(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); time = System.currentTimeMillis() + SystemClock.elapsedRealtime()
        })
        idle()
    }

    /** Every Geocoder answers with this address line (tests that use it add GeocoderAnswer to @Config's shadows). */
    fun address(line: String) {
        GeocoderAnswer.addresses = listOf(Address(Locale.US).apply { setAddressLine(0, line) })
    }

    fun androidId(id: String) = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)

    fun wifi(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The realtime database stand-in lives as long as the JVM: drop it, with its data and listeners, between tests. */
    fun clearRealtimeDatabase() = FirebaseDatabase::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** The GoogleMap that a screen's MapView hands out. */
fun MapView.map(): GoogleMap {
    var map: GoogleMap? = null
    getMapAsync { map = it }
    TestDevice.idle()
    return map!!
}

/** The markers the map shows (the Maps stand-in keeps them in a private list). */
@Suppress("UNCHECKED_CAST")
fun GoogleMap.markers(): List<Marker> =
    GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(this) as List<Marker>

/** The circles the map shows (kept like the markers). */
@Suppress("UNCHECKED_CAST")
fun GoogleMap.circles(): List<Circle> =
    GoogleMap::class.java.getDeclaredField("circles").apply { isAccessible = true }.get(this) as List<Circle>

/** Robolectric's own Geocoder shadow is set per instance; the screens make a new Geocoder each time. */
@Implements(Geocoder::class)
class GeocoderAnswer {
    companion object {
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(addresses)
}

/**
 * Each test has a new app, but the app builds each Room database once and keeps it in a static field:
 * close and drop it before each test, so no test sees another's rows. Robolectric finds this through
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
class FreshDatabases : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = listOf(UserNameDatabase::class.java, LocationDataBase::class.java).forEach {
        it.getDeclaredField("instance").run { isAccessible = true; (get(null) as RoomDatabase?)?.close(); set(null, null) }
    }
}
