/*
 * Keeps the app's language choice in a private preferences file: a language key, a display name
 * and a flag marking that a choice was made. Getters fall back to "en", "English" and false when
 * nothing is stored.
 */
package com.gartatra.photomap.mypref

import android.content.Context

class MySharedPreference(context: Context) {

    companion object {
        const val MY_PREF = "my_pref"
    }

    private val sharedPreference = context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE)
    /**
     * Every setter reuses this one editor; apply() updates memory at once and writes to disk in
     * the background.
     */
    private val editor = sharedPreference.edit()

    fun setLanguage(languageKey: String) {
        editor.putString("languageKey", languageKey)
        editor.apply()
    }

    fun getLanguage(): String? {
        return sharedPreference.getString("languageKey", "en")
    }

    fun setLanguageName(languageName: String) {
        editor.putString("languageName", languageName)
        editor.apply()
    }

    fun getLanguageName(): String? {
        return sharedPreference.getString("languageName", "English")
    }

    fun setLanguageSelected(selectedLanguage: Boolean) {
        editor.putBoolean("selectedLanguage", selectedLanguage)
        editor.apply()
    }

    fun getLanguageSelected(): Boolean {
        return sharedPreference.getBoolean("selectedLanguage", false)
    }
}
