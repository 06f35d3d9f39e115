/*
 * Shows a rating dialog with no title and a transparent background. Its submit image chooses a
 * route from the stars set: under three opens an email chooser, and three or more opens the app's
 * store listing and records in RatingSessionManager's preferences that the app was rated. A rating
 * bar listener keeps ratecount current, so the submit handler reads the last value chosen, and the
 * close text only dismisses.
 */
package com.gartatra.photomap.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.gartatra.mylocationtracker.R

class RateUsDialog {
    private var ratingBar: RatingBar? = null
    /**
     * Starts at 0 for each instance, so submitting without touching the bar takes the email
     * branch; for example, 2.5 stars also goes to email, while 3.0 goes to the store.
     */
    var ratecount = 0f
    /**
     * The store app's link is tried first; the ACTION_VIEW retry after an ActivityNotFoundException
     * opens the same page in a browser.
     */
    var MarketLink = "market://details?id="
    var browserLink = "https://play.google.com/store/apps/details?id="
    fun ShowRateUsDialog(activity:Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(R.layout.customdialog_new_rating)
        ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
        val btn_cross: TextView = dialog.findViewById<TextView>(R.id.btn_cross)
        val rate_id: ImageView = dialog.findViewById<ImageView>(R.id.rate_id)
        btn_cross.setOnClickListener { dialog.dismiss() }
        rate_id.setOnClickListener {
            if (ratecount < 3) {
                // low ratings open an e-mail instead of the store page
                val intent = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@app.example", null
                    )
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "This is my subject text")
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        null
                    )
                )
            } else {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("$MarketLink${activity.packageName}")
                        )
                    )
                    // The rated flag is written only after the store intent starts; if that start
                    // throws, the browser fallback runs without setting the flag.
                    RatingSessionManager(
                        activity
                    ).setBooleanData(
                        RatingSessionManager.PREF_APP_RATED, true
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("$browserLink${activity.packageName}")
                        )
                    )
                }
            }
        }
        dialog.show()
        // The listener is attached after show(), and every change, including changes not made by
        // the user, overwrites ratecount.
        ratingBar!!.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> ratecount = rating }
    }
}
