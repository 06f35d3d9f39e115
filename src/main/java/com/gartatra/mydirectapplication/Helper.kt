package com.gartatra.mydirectapplication

import android.content.Context

object Helper {
    /**
     * Two-letter country code of the device's current locale, e.g. "PK", as CountryCodePicker
     * takes it. It is empty when the locale names only a language.
     */
    fun getCurrentLocale(context: Context): String {
        return context.resources.configuration.locales[0].country
    }
}
