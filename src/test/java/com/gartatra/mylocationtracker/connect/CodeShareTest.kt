/*
 * Robolectric test for the code-share screen, opened with "dev-1" as the locationId extra. A
 * single test walks through the buttons in turn. It decodes the shown QR image back to the code,
 * then checks the clipboard copy and the share chooser. It also opens the chat screen from the
 * send intent to see the code prefilled, and shows that the service switch stays on in a new
 * instance.
 */
package com.gartatra.mylocationtracker.connect

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.gartatra.TestDevice
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.directchat.ChatDirectActivity
import com.gartatra.mylocationtracker.mainui.CodeShareActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CodeShareTest {
    /**
     * The screen shows and encodes the code it gets in the "locationId" extra.
     */
    private fun open() = Robolectric.buildActivity(CodeShareActivity::class.java,
        Intent(TestDevice.app, CodeShareActivity::class.java).putExtra("locationId", "dev-1")).setup().get()

    @Test
    fun shareMyCode_showsCopiesSharesSendsAsQrAndKeepsTheSwitch() {
        val activity = open()
        assertEquals("dev-1", activity.findViewById<TextView>(R.id.share_code_tv).text.toString())
        // The QR view must hold a BitmapDrawable; any other drawable makes this cast throw.
        val qr = (activity.findViewById<ImageView>(R.id.qrcode_id).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB values row by row, using the width as the stride, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // QRCodeReader.decode throws if no QR code can be found, so the test fails unless the
        // image encodes a readable code.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("dev-1", decoded.text)

        activity.findViewById<android.view.View>(R.id.copy_code_id).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the code as the first clipboard item.
        assertEquals("dev-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast())

        activity.findViewById<android.view.View>(R.id.share_code_id).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the code travels as
        // EXTRA_TEXT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("dev-1", shared.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<android.view.View>(R.id.send_code_id).performClick()
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDirectActivity::class.java.name, send.component!!.className)
        // The chat screen is built from the send intent, so its message field shows the code
        // passed in that intent.
        val chat = Robolectric.buildActivity(ChatDirectActivity::class.java, send).setup().get()
        assertEquals("dev-1", chat.findViewById<EditText>(R.id.msg).text.toString())

        activity.findViewById<SwitchCompat>(R.id.startServiceSwitch).performClick()
        // A new instance opens with the switch checked, so its state outlives the activity that
        // changed it.
        assertTrue(open().findViewById<SwitchCompat>(R.id.startServiceSwitch).isChecked)
    }
}
