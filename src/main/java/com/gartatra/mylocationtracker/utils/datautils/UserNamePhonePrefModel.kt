/*
 * Immutable pair of a name and a number, both stored as strings.
 */
package com.gartatra.mylocationtracker.utils.datautils

data class UserNamePhonePrefModel(
    val name:String,
    val number:String
)
