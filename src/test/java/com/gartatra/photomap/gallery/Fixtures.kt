package com.gartatra.photomap.gallery

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.TestDevice
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.databases.roomdb.LocationDataBase
import com.gartatra.photomap.models.repository.LocationRepository
import java.io.File

internal val repository get() = LocationRepository(LocationDataBase.getDataBase(TestDevice.app).locationDao())

/** Saves a row the way the camera screen does, with a real small JPEG at its imagePath. */
internal fun savePhoto(address: String, lat: Double, lng: Double, compass: String = "245° SW"): LocationData {
    val file = File(TestDevice.app.filesDir, "${System.nanoTime()}.jpg")
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    repository.insertLocationData(LocationData(0, file.path, "", address, lat, lng, "10:15 AM", "18-12-26", "Fri", compass))
    return repository.getAllLocationDataWithImage().maxBy { it.id }
}

/** Idles the main looper until cond holds (work on IO threads or Glide's executors posts back to it). */
internal fun waitFor(cond: () -> Boolean) {
    repeat(100) { TestDevice.idle(); if (cond()) return; Thread.sleep(50) }
    TestDevice.idle()
}

internal fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}
