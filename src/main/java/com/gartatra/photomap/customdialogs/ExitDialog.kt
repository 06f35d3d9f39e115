/*
 * Builds and shows a confirmation dialog from the exit_dialog layout. The yes image ends the
 * activity's task stack, and the no button only dismisses the dialog.
 */
package com.gartatra.photomap.customdialogs

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.gartatra.mylocationtracker.R

class ExitDialog {
    fun showExitDialog(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.exit_dialog, null)
        builder.setView(dialogView)
        val btn_yes = dialogView.findViewById<ImageView>(R.id.btn_yes)
        val btn_no: Button = dialogView.findViewById<Button>(R.id.btn_no)
        btn_yes.setOnClickListener {
            activity.finishAffinity()
            activity.finish()
        }
        // The dialog is created before the no listener is set because that listener needs the
        // AlertDialog instance that create() returns.
        val myDialog = builder.create()
        btn_no.setOnClickListener {
            myDialog.dismiss()
        }
        myDialog.show()
    }
}
