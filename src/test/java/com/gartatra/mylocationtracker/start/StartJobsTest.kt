/*
 * Robolectric tests of the start screens: the splash, the language picker, the home screen
 * StartMapLocationActivity with its cards and drawer, the FAQ and the rating dialog. Each test
 * builds screens with open, clicks through click (which then runs settle), and pops the intent
 * each action started with next. State passes between screens through MySharedPreference (the
 * language and whether one was chosen), MySharedPreferences (the location id) and
 * RatingSessionManager. ready() sets the id, the permissions and a fix for the tests that need
 * them.
 */
package com.gartatra.mylocationtracker.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.livelocation.RealTimeLocationWithMapsActivity
import com.gartatra.mylocationtracker.mainui.*
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import com.gartatra.mylocationtracker.traficinfo.TraficInfoActivity
import com.gartatra.mylocationtracker.zonealert.ZoneActivity
import com.gartatra.photomap.customdialogs.RatingSessionManager
import com.gartatra.photomap.mainui.MainActivity
import com.gartatra.photomap.mainui.StartActivity
import com.gartatra.photomap.mainui.language.LanguagePhotoMapActivity
import com.gartatra.photomap.mypref.MySharedPreference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Both are getters, so each use makes a new MySharedPreference over the current application.
     * Whatever the screens store is read back through a fresh instance.
     */
    private val app get() = TestDevice.app
    private val pref get() = MySharedPreference(app)

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); settle() }
    /**
     * Runs the main looper's tasks due within the next 1100 ms, so work a click posts with a
     * shorter delay has run before the next assertion.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    /**
     * nextStartedActivity removes the intent it returns. If a click started nothing, this throws
     * because the result is declared non-null, so the test that expects no start calls the shadow
     * directly.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity
    private fun Intent.cls() = component?.className
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun ready() { TestDevice.androidId("device-1"); TestDevice.grantPermissions(); TestDevice.locationAt(1.0, 2.0) }

    @Test
    fun splashAppliesSavedLanguageAndStartLeadsToPickerOrHome() {
        // "hi" is saved before the splash opens, so the splash's resources must already use it.
        pref.setLanguage("hi")
        TestDevice.wifi(true)
        val first = open(SplashMapActivity::class.java)
        assertEquals("hi", first.resources.configuration.locales[0].language)
        click(first, R.id.start_img)
        assertEquals(LanguagePhotoMapActivity::class.java.name, next(first).cls())
        // The splash finishes when it moves on.
        assertTrue(first.isFinishing)

        // Once a language counts as chosen, start goes to the home screen instead of the picker.
        pref.setLanguageSelected(true)
        val again = open(SplashMapActivity::class.java)
        click(again, R.id.start_img)
        assertEquals(StartMapLocationActivity::class.java.name, next(again).cls())
    }

    @Test
    fun splashWithoutNetworkOffersWirelessSettings() {
        // Without a network, the start button shows a dialog. Its positive button opens the
        // wireless settings, and the splash stays open.
        TestDevice.wifi(false)
        val splash = open(SplashMapActivity::class.java)
        click(splash, R.id.start_img)
        val d = dialog() as AlertDialog
        assertTrue(d.isShowing)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next(splash).action)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun languagePickerTicksSavedStoresTappedAndContinues() {
        val a = open(LanguagePhotoMapActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.languagesRecycler)
        // There are 13 languages. With none saved, English at row 0 is ticked, and goToMain stays
        // hidden until a row is tapped.
        assertEquals(13, list.adapter!!.itemCount)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun ticked(i: Int) = row(i).findViewById<View>(R.id.img_tick).visibility == View.VISIBLE
        assertEquals("English", row(0).findViewById<TextView>(R.id.languageName).text)
        assertNotNull(row(0).findViewById<android.widget.ImageView>(R.id.countryImg).drawable)
        assertTrue(ticked(0))
        assertNotEquals(View.VISIBLE, a.findViewById<View>(R.id.goToMain).visibility)

        // Tapping row 1 saves "hi" and "Hindi", moves the tick there and shows goToMain.
        row(1).performClick()
        settle()
        assertEquals("hi", pref.getLanguage())
        assertEquals("Hindi", pref.getLanguageName())
        assertTrue(ticked(1))
        assertFalse(ticked(0))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.goToMain).visibility)
        // Ten scrolls of 60 px lay out the last row, position 12. Rows that reuse views from the
        // top must not carry the tick from row 1.
        repeat(10) { list.scrollBy(0, 60); settle() }
        assertEquals("Thai", row(12).findViewById<TextView>(R.id.languageName).text)
        assertFalse((7..12).any { list.findViewHolderForAdapterPosition(it) != null && ticked(it) })
        // Continuing must open the home screen and mark the language as chosen.
        click(a, R.id.goToMain)
        assertEquals(StartMapLocationActivity::class.java.name, next(a).cls())
        assertTrue(pref.getLanguageSelected())

        val back = open(LanguagePhotoMapActivity::class.java)
        // Back from a fresh picker goes to StartActivity and closes the picker.
        click(back, R.id.back_id)
        assertEquals(StartActivity::class.java.name, next(back).cls())
        assertTrue(back.isFinishing)
    }

    @Test
    fun chosenLanguageShowsOnSplashAndHomeAndArabicLaysOutRightToLeft() {
        ready()
        TestDevice.wifi(true)
        // Each triple holds a picker position, the content descriptions expected on the splash
        // start button and the home family card, and the layout direction both screens must use.
        val spanish = Triple(11, listOf("Empezar", "Localizador familiar"), View.LAYOUT_DIRECTION_LTR)
        val arabic = Triple(3, listOf("ابدأ", "محدد موقع العائلة"), View.LAYOUT_DIRECTION_RTL)
        for ((row, words, direction) in listOf(spanish, arabic)) {
            val list = open(LanguagePhotoMapActivity::class.java).findViewById<RecyclerView>(R.id.languagesRecycler)
            // Scrolling first ensures the row has a view holder before it is clicked.
            list.scrollToPosition(row)
            settle()
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            // The app starts again in the phone's language; the splash applies the saved one.
            RuntimeEnvironment.setQualifiers("en-rUS")
            val splash = open(SplashMapActivity::class.java)
            val home = open(StartMapLocationActivity::class.java)
            val shown = listOf(splash.findViewById<View>(R.id.start_img), home.findViewById<View>(R.id.family_img))
            assertEquals(words, shown.map { it.contentDescription.toString() })
            // The Arabic pass must lay out both screens right to left, and the Spanish pass left
            // to right.
            assertEquals(listOf(direction, direction), listOf(splash, home).map { it.window.decorView.layoutDirection })
        }
    }

    @Test
    fun homeStoresDeviceIdAndItsCardsOpenTheFeatures() {
        ready()
        val home = open(StartMapLocationActivity::class.java)
        // Opening home must store the device's id as the location id.
        assertEquals("device-1", MySharedPreferences(app).getLocationId())
        // Each card id maps to the screen it opens, and only share_code is checked for the
        // locationId extra. ready() has granted the permissions and left GPS on, so no card stops
        // to ask.
        val cards = mapOf(
            R.id.family_img to MainMapActivity::class.java, R.id.cl_photo_map to MainActivity::class.java,
            R.id.zone_alert_img to ZoneActivity::class.java, R.id.live_img to RealTimeLocationWithMapsActivity::class.java,
            R.id.user_tracking_list to MyFriendListActivity::class.java, R.id.alert_notification to TraficInfoActivity::class.java,
            R.id.direct_chat to ChatDirectActivity::class.java, R.id.share_code to CodeShareActivity::class.java)
        for ((id, cls) in cards) {
            click(home, id)
            val intent = next(home)
            assertEquals(cls.name, intent.cls())
            if (id == R.id.share_code) assertEquals("device-1", intent.getStringExtra("locationId"))
        }
    }

    @Test
    fun homeDrawerLinksAndBackAsksToExit() {
        ready()
        val home = open(StartMapLocationActivity::class.java)
        // The drawer is opened before its items are clicked.
        click(home, R.id.main_map_drawer_menu)
        click(home, R.id.faq_linear)
        assertEquals(FAQActivity::class.java.name, next(home).cls())
        click(home, R.id.language_linear)
        assertEquals(LanguagePhotoMapActivity::class.java.name, next(home).cls())
        click(home, R.id.share_linear)
        // Share goes through a chooser. Its EXTRA_INTENT holds the ACTION_SEND, whose text carries
        // the package id and whose subject is the app name.
        val share = next(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + app.packageName))
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        click(home, R.id.more_linear)
        // More opens the developer's store page, privacy opens a fixed policy address, and rate
        // opens the dialog with the rating bar.
        assertTrue(next(home).dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        click(home, R.id.privacy_linear)
        assertEquals("https://privacy-policy.example/policy", next(home).dataString)
        click(home, R.id.rate_linear)
        assertNotNull(dialog().findViewById<RatingBar>(R.id.ratingBar))

        home.onBackPressed() // closes the drawer
        // With the drawer closed, back shows the exit dialog without finishing, and only its yes
        // button finishes home.
        home.onBackPressed()
        settle()
        assertFalse(home.isFinishing)
        dialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun cardsAskForPermissionsThenForGps() {
        TestDevice.androidId("device-1")
        TestDevice.locationAt(1.0, 2.0, gpsOn = false)
        val home = open(StartMapLocationActivity::class.java)
        click(home, R.id.live_img)
        val disclosure = dialog()
        val allow = disclosure.findViewById<View>(R.id.btn_yes)
        // Allow stays disabled until the checkbox is ticked.
        assertFalse(allow.isEnabled)
        disclosure.findViewById<CheckBox>(R.id.btnCheckbox).performClick()
        assertTrue(allow.isEnabled)
        allow.performClick()
        settle()
        assertFalse(disclosure.isShowing)
        val request = shadowOf(home).lastRequestedPermission
        // Code 101 covers three permissions at once.
        assertEquals(101, request.requestCode)
        assertEquals(3, request.requestedPermissions.size)

        // the user allows all three; GPS is still off
        TestDevice.grantPermissions()
        // Zeros are PERMISSION_GRANTED. With all three granted but GPS off, the GPS alert comes
        // next.
        home.onRequestPermissionsResult(101, request.requestedPermissions, intArrayOf(0, 0, 0))
        settle()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // back from the settings with GPS on: the feature now opens
        TestDevice.locationAt(1.0, 2.0)
        // GPS is on by the time the result arrives. Even with RESULT_CANCELED, the screen shows
        // "Permission Granted" and the card then opens its feature.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast())
        click(home, R.id.live_img)
        assertEquals(RealTimeLocationWithMapsActivity::class.java.name, next(home).cls())

        TestDevice.locationAt(1.0, 2.0, gpsOn = false)
        // With GPS off again, declining the settings shows the toast and closes home.
        click(home, R.id.family_img)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals("GPS is required for this feature.", ShadowToast.getTextOfLatestToast())
        assertTrue(home.isFinishing)
    }

    @Test
    fun deniedPermissionsLeadToAppSettingsOrAskToCheck() {
        TestDevice.androidId("device-1")
        val home = open(StartMapLocationActivity::class.java)
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        // -1 is PERMISSION_DENIED. A denial with no rationale to show leads to this app's details
        // settings, addressed as "package:" plus its name.
        home.onRequestPermissionsResult(101, perms, intArrayOf(0, -1, 0))
        val details = next(home)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + app.packageName, details.dataString)

        // Once a rationale may be shown for the denied permission, the screen only asks with a
        // toast and starts nothing. This is checked directly on the shadow, since next() would
        // throw.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        home.onRequestPermissionsResult(101, perms, intArrayOf(0, 0, -1))
        assertEquals("Please check your permission first", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun faqShowsAnswersAndGoesBack() {
        val faq = open(FAQActivity::class.java)
        // The answer is the first child of first_d and must be the text of ans_what_is_map_camera.
        val answer = faq.findViewById<android.view.ViewGroup>(R.id.first_d).getChildAt(0) as TextView
        assertEquals(faq.getString(R.string.ans_what_is_map_camera), answer.text.toString())
        click(faq, R.id.back_id)
        assertTrue(faq.isFinishing)
    }

    @Test
    fun rateBelowThreeMailsFeedbackElseOpensStoreAndRecords() {
        ready()
        val home = open(StartMapLocationActivity::class.java)
        click(home, R.id.rate_linear)
        val rate: Dialog = dialog()
        // Evaluated at each call, so each check reads the flag as stored at that moment.
        val rated = { RatingSessionManager(app).getBooleanData(RatingSessionManager.PREF_APP_RATED) }
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 2.5f
        // 2.5 is below 3, so rating opens a chooser for a mail to the feedback address, and the
        // app is not marked rated.
        rate.findViewById<View>(R.id.rate_id).performClick()
        val mail = next(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@app.example", mail.data!!.schemeSpecificPart)
        assertFalse(rated())

        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        // At exactly 3, rating opens the store's market page and marks the app rated, both in
        // RatingSessionManager and under "isAppRated" in the default preferences.
        rate.findViewById<View>(R.id.rate_id).performClick()
        val store = next(home)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(rated())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isAppRated", false))
    }
}
