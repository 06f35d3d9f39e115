/*
 * Shows a custom-layout dialog on top of an activity. The yes button closes the activity together
 * with the activities below it in its task. The no button only dismisses the dialog.
 */
package com.gartatra.mylocationtracker.customdialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.gartatra.mylocationtracker.R

class CustomPermissionDialog {


    private val LOCATION_REQUEST_CODE = 1001
    lateinit var location_permission_list:Array<String>
    fun showPermissionDialog(activity: Activity){
          val  inflater = LayoutInflater.from(activity)
          val  view = inflater.inflate(R.layout.custom_permission_dialog,null)

          val builder  = AlertDialog.Builder(activity)
          builder.setView(view)

          val btn_yes = view.findViewById<Button>(R.id.btn_yes)
          val btn_no = view.findViewById<TextView>(R.id.btn_no)


        btn_yes.setOnClickListener {
            activity.apply {
                // finishAffinity finishes this activity and the ones beneath it that share its
                // affinity, so the app closes instead of returning to an earlier screen.
                finishAffinity()
                finish()
            }
        }

        // The dialog is built before the no listener is attached because that lambda needs the
        // dialog reference to dismiss it.
        val dialog = builder.create()

        btn_no.setOnClickListener {
            dialog.dismiss()
        }
        val window = dialog.window
        // A transparent window background lets the layout's own shape and corners show without the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
