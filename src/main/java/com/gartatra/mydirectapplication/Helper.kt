package com.gartatra.mydirectapplication

import android.content.Context
import android.content.res.Resources

object Helper {
    /**
     * Two-letter country code of the device's current locale, e.g. "PK", as CountryCodePicker
     * takes it. It is read from the system's locale, which keeps the phone's country when the app
     * has set a language-only locale on its own resources.
     */
    fun getCurrentLocale(context: Context): String {
        return Resources.getSystem().configuration.locales[0].country
    }
}
