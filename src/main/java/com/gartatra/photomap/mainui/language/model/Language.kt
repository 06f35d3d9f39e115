/*
 * One selectable language: display name, code, and a country image drawable resource.
 */
package com.gartatra.photomap.mainui.language.model

data class Language(
    val languageName: String,
    val languageCode: String,
    val countryImg: Int
)
