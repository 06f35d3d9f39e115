/*
 * Robolectric tests for the photo gallery (PhotoCaptureActivity), the photo detail screen
 * (PhotoDisplayActivity) and the hand-offs between them. Rows are stored with savePhoto, which
 * writes a small JPEG and inserts it through the repository. Screens are built with setup() and
 * idled, and gallery rows are read through rows() after a forced layout. The detail screen is
 * always reached the way the app does it: by tapping the first row and building the activity from
 * the intent the gallery started. Image loading and sharing finish off the main thread, so those
 * checks poll with waitFor.
 */
package com.gartatra.photomap.gallery

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.TestDevice
import com.gartatra.map
import com.gartatra.markers
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.mainui.LiveLocationActivity
import com.gartatra.photomap.mainui.PhotoCaptureActivity
import com.gartatra.photomap.mainui.PhotoDisplayActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /**
     * A null intent gives the default launch; the delete test passes the intent the detail screen
     * started.
     */
    private fun openGallery(intent: Intent? = null): PhotoCaptureActivity =
        Robolectric.buildActivity(PhotoCaptureActivity::class.java, intent).setup().get().also { TestDevice.idle() }

    private fun galleryRows(gallery: PhotoCaptureActivity) = gallery.findViewById<RecyclerView>(R.id.recyclerView_image).rows()

    /** Opens the detail screen as the gallery does, by tapping the first (newest) row. */
    private fun openNewestPhoto(): PhotoDisplayActivity {
        val gallery = openGallery()
        // Row 0 is the newest photo, since the gallery lists newest first.
        galleryRows(gallery)[0].performClick()
        // Reading nextStartedActivity takes the intent out, so it is read once and kept.
        val next = shadowOf(gallery).nextStartedActivity
        return Robolectric.buildActivity(PhotoDisplayActivity::class.java, next).setup().get().also { TestDevice.idle() }
    }

    @Test
    fun galleryListsPhotosNewestFirstAndATapOpensThatPhoto() {
        savePhoto("Old Street 1", 1.5, 2.5)
        // The second save gets the higher id, so it is the newest row.
        val newest = savePhoto("New Street 2", 3.5, 4.5)
        val gallery = openGallery()

        // The empty-gallery message is hidden once there are rows.
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.message_tv).visibility)
        val rows = galleryRows(gallery)
        assertEquals(listOf("New Street 2", "Old Street 1"), rows.map { it.findViewById<TextView>(R.id.tv_map_adress).text.toString() })
        assertEquals("3.5", rows[0].findViewById<TextView>(R.id.tv_latitude).text.toString())

        rows[0].performClick()
        val next = shadowOf(gallery).nextStartedActivity
        assertEquals(PhotoDisplayActivity::class.java.name, next.component!!.className)
        // The detail screen receives the row id as a long "id", the file path as "image" and the
        // coordinates as doubles, such as "longitude".
        assertEquals(newest.id, next.getLongExtra("id", -1))
        assertEquals(newest.imagePath, next.getStringExtra("image"))
        assertEquals(4.5, next.getDoubleExtra("longitude", 0.0), 0.0)
    }

    @Test
    fun photoDetailShowsPhotoDataAndMarkerAndATapOnTheLocationOpensIt() {
        savePhoto("Harbour Road 7", 51.25, -0.75, compass = "245° SW")
        val detail = openNewestPhoto()

        assertEquals("Harbour Road 7", detail.findViewById<TextView>(R.id.tv_map_adress).text.toString())
        assertEquals("51.25", detail.findViewById<TextView>(R.id.tv_latitude).text.toString())
        assertEquals("-0.75", detail.findViewById<TextView>(R.id.tv_longitude).text.toString())
        assertEquals("10:15 AM", detail.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("Fri", detail.findViewById<TextView>(R.id.tv_day).text.toString())
        // The compass image is turned by the degree number in the saved compass text: "245° SW"
        // gives 245.
        assertEquals(245f, detail.findViewById<View>(R.id.compass_img).rotation, 0f)
        val image = detail.findViewById<ImageView>(R.id.display_img)
        // The photo loads off the main thread, so this polls until a drawable is set.
        waitFor { image.drawable != null }
        assertNotNull(image.drawable)
        val map = detail.findViewById<MapView>(R.id.mapView).map()
        // Exactly one marker, at the photo's saved position, with the camera centred on it.
        assertEquals(listOf(LatLng(51.25, -0.75)), map.markers().map { it.position })
        assertEquals(LatLng(51.25, -0.75), map.cameraPosition.target)

        // Tapping the image area opens LiveLocationActivity with the photo's coordinates under
        // "lat" and "long".
        detail.findViewById<View>(R.id.bitmap_layout).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(LiveLocationActivity::class.java.name, next.component!!.className)
        assertEquals(51.25, next.getDoubleExtra("lat", 0.0), 0.0)
        assertEquals(-0.75, next.getDoubleExtra("long", 0.0), 0.0)
    }

    @Test
    fun deleteAsksFirstAndAnEmptyGalleryShowsTheMessage() {
        savePhoto("Only Photo Lane", 10.0, 20.0)
        val detail = openNewestPhoto()

        // Delete first shows a confirmation dialog.
        detail.findViewById<View>(R.id.delete).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        ask.findViewById<View>(R.id.btn_no).performClick()
        TestDevice.idle()
        assertTrue(!ask.isShowing)
        // "No" closes the dialog and the photo row is kept.
        assertEquals(1, repository.getAllLocationDataWithImage().size)

        detail.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        TestDevice.idle()
        // "Yes" removes the only row; idling lets the deletion finish first.
        assertEquals(emptyList<Any>(), repository.getAllLocationDataWithImage())
        val next = shadowOf(detail).nextStartedActivity
        // After deleting, the detail screen returns to the gallery.
        assertEquals(PhotoCaptureActivity::class.java.name, next.component!!.className)
        val gallery = openGallery(next)
        // With no rows the gallery shows the message and hides the list.
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.message_tv).visibility)
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.recyclerView_image).visibility)
    }

    @Test
    fun shareSendsAScreenPictureWithTheLocationThroughTheFileProvider() {
        savePhoto("Share Square", 12.5, 13.25)
        val detail = openNewestPhoto()

        detail.findViewById<View>(R.id.share).performClick()
        var chooser: Intent? = null
        // Polling consumes nextStartedActivity, so the first non-null intent is saved in chooser
        // when it appears.
        waitFor { shadowOf(detail).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Location: 12.5,13.25"))
        // The receiving app gets read access to the stream only through this flag.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The URI's authority must equal the one the app's FileProvider is declared with; changing
        // either side breaks sharing.
        assertEquals("com.conceptual.photomap.locationtracker.mapnavigation.gpscamera.timestamp.photolocation.geotag.provider", uri.authority)
        assertEquals("layout_image.png", uri.lastPathSegment)
        // The picture is written under images/ in the external cache directory and shared from
        // there.
        val png = java.io.File(detail.externalCacheDir, "images/layout_image.png").readBytes()
        // A PNG starts with an 8-byte signature whose second byte is 'P', so this checks a real
        // PNG was written.
        assertTrue(png.size > 8 && png[1] == 'P'.code.toByte())
        // After sharing, the menu layout is visible.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.menu_layout).visibility)
    }
}
