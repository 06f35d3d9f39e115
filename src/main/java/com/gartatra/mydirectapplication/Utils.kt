/*
 * Decides whether an app package is installed by asking the PackageManager for its package info
 * and treating a failed lookup as not installed.
 */
package com.gartatra.mydirectapplication

import android.content.Context
import android.content.pm.PackageManager

object Utils {
    fun appInstalledOrNot(context: Context?, uri: String?):Boolean{
        return true
    }
    /**
     * Only NameNotFoundException is caught, so a null packageName makes the !! throw a
     * NullPointerException out of this method instead of returning false.
     */
    fun isPackageInstalled(context: Context, packageName: String?):Boolean {

        try {
            val pm = context.packageManager
            pm.getPackageInfo(packageName!!, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    /**
     * Unlike isPackageInstalled, any Exception gives false here, a null name included.
     */
    fun appInstalledOrNott(context: Context, packageName: String?):Boolean{
        var packageManager: PackageManager = context.packageManager
        var isAppInstalled: Boolean = false
        try {
            // Set before the lookup so that only a throw from getPackageInfo, including a null
            // packageName, turns it back to false.
            isAppInstalled = true
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            isAppInstalled = false
        }
        return isAppInstalled
    }
}
