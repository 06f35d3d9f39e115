/*
 * Wraps the default SharedPreferences with typed setters that each commit synchronously and
 * getters that fall back to false, an empty string or -1 for missing keys. The init block opens
 * the preferences and a single editor shared by every write, and logoutUser clears every key in
 * that file, not just the rating flag.
 */
package com.gartatra.photomap.customdialogs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class RatingSessionManager(var mContext: Context) {
    var mPrefs: SharedPreferences
    var editor: SharedPreferences.Editor
    fun setBooleanData(key: String?, value: Boolean?) {
        // A null value throws at !! before anything is written.
        editor.putBoolean(key, value!!)
        editor.commit()
    }

    fun setStringData(key: String?, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    fun setIntData(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun getBooleanData(key: String?): Boolean {
        return mPrefs.getBoolean(key, false)
    }

    fun getStringData(key: String?): String? {
        return mPrefs.getString(key, "")
    }

    fun getIntData(key: String?): Int {
        return mPrefs.getInt(key, -1)
    }

    fun logoutUser() {
        editor.clear()
        editor.commit()
    }

    companion object {
        const val PREF_APP_RATED = "isAppRated"
    }

    init {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        editor = mPrefs.edit()
    }
}
