/*
 * Robolectric tests for the direct chat screen, opened the way "ask for code" opens it. install
 * registers a package with the package manager, so the screen can detect a chat app. send fills
 * the message and number, taps the plain or business button, and returns the intent that was
 * started, or null when the screen refused. The tests show that the installed-app check comes
 * before the message and number checks, and that the number sent is the country code followed by
 * the digits typed.
 */
package com.gartatra.mylocationtracker.connect

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.EditText
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.mainui.AddConnectionActivity
import com.gartatra.mylocationtracker.mainui.StartMapLocationActivity
import com.gartatra.photomap.mypref.MySharedPreference
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatDirectTest {
    /**
     * Registers only a package name with the package manager, which is enough for the screen to
     * treat that app as installed.
     */
    private fun install(pkg: String) =
        shadowOf(TestDevice.app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** The chat screen as "ask for code" on the add-connection screen opens it. */
    private fun openChat(): ChatDirectActivity {
        val from = Robolectric.buildActivity(AddConnectionActivity::class.java).setup().get()
        from.findViewById<android.view.View>(R.id.ask_for_code_id).performClick()
        // Building from the intent that was actually started keeps the extras the chat screen
        // receives from that screen.
        return Robolectric.buildActivity(ChatDirectActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** A null msg leaves the message field as the screen opened it. */
    private fun ChatDirectActivity.send(msg: String?, number: String, business: Boolean = false): Intent? {
        // A null message skips setText, so whatever the screen put in the field on opening stays
        // there.
        msg?.let { findViewById<EditText>(R.id.msg).setText(it) }
        findViewById<EditText>(R.id.input_text).setText(number)
        findViewById<android.view.View>(if (business) R.id.goBusiness else R.id.go).performClick()
        // Null here means the tap started nothing, which is how the tests detect a refusal.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun directChat_sendsMessageToNumberWithCountryCodeThroughWhatsApp() {
        install("com.whatsapp")
        val sent = openChat().send("my code dev-1", "5551234567")!!
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        // Worked example: "5551234567" is sent as "15551234567", with the picker's country code 1
        // in front.
        assertEquals("15551234567", sent.data!!.getQueryParameter("phone"))
        assertEquals("my code dev-1", sent.data!!.getQueryParameter("text"))
    }

    @Test
    fun directChat_errorsForMissingAppEmptyMessageAndEmptyOrShortNumber_andBusinessApp() {
        val chat = openChat()
        // No package is installed yet, so both buttons refuse even though the message and number
        // are valid.
        assertNull(chat.send("hi", "5551234567"))
        assertEquals("Please install whatsapp to use this feature.", ShadowToast.getTextOfLatestToast())
        assertNull(chat.send("hi", "5551234567", business = true))
        assertEquals("Please install whatsapp business to use this feature.", ShadowToast.getTextOfLatestToast())

        install("com.whatsapp")
        // With the app installed, an empty message is the next thing rejected.
        assertNull(chat.send("", "5551234567"))
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast())
        // Opened without a code, the field shows only a prompt, which is not sent as the message.
        assertNull(openChat().send(null, "5551234567"))
        // The prompt is treated as an empty message and is not sent.
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast())
        assertNull(chat.send("hi", ""))
        assertEquals(chat.getString(R.string.enterNumber), ShadowToast.getTextOfLatestToast())
        // Six digits are too short and get the number error.
        assertNull(chat.send("hi", "123456"))
        assertEquals(chat.getString(R.string.message_number_error), ShadowToast.getTextOfLatestToast())

        // The business button needs its own package; installing the plain one above was not
        // enough.
        install("com.whatsapp.w4b")
        val sent = chat.send("hi", "5551234567", business = true)!!
        assertEquals("com.whatsapp.w4b", sent.`package`)
        assertEquals("15551234567", sent.data!!.getQueryParameter("phone"))
    }

    @Test
    fun directChatOpensOnThePhonesCountryAfterTheAppLanguageIsSet() {
        // The home screen applies the saved language as a locale without a country.
        MySharedPreference(TestDevice.app).setLanguage("es")
        // An ANDROID_ID is set before the home screen is built.
        TestDevice.androidId("device-1")
        // Building the home screen applies the saved "es" language.
        Robolectric.buildActivity(StartMapLocationActivity::class.java).setup()
        // The picker still shows the device's country, US, even though the applied locale has no
        // country.
        assertEquals("US", openChat().findViewById<CountryCodePicker>(R.id.ccp).selectedCountryNameCode)
    }
}
