/*
 * Stores app settings in the private preferences file "MyPref". Name and number lists are saved as
 * Gson JSON arrays, and the other settings are single strings or booleans under fixed keys.
 * Setters stage values on an editor and call apply(), which writes in the background. Getters read
 * the preferences directly and return "" or false for keys that were never written.
 */
package com.gartatra.mylocationtracker.sharedprefrence

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class MySharedPreferences(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)

    /**
     * One editor is shared by every single-value setter, so each apply() also writes anything else
     * already staged on it.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Both lists are staged on one fresh editor and applied together, so a reader never sees new
     * names alongside old numbers. They are read back separately by getNames and getNumbers.
     */
    fun saveNamesAndNumbers(names: List<String>, numbers: List<String>) {
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val namesJson = gson.toJson(names)
        val numbersJson = gson.toJson(numbers)
        editor.putString("name", namesJson)
        editor.putString("number", numbersJson)
        editor.apply()
    }

    fun getNames(): List<String> {
        val namesJson = sharedPreferences.getString("name", "")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<String> element type, which Gson needs
        // to rebuild the list.
        val type = object : TypeToken<List<String>>() {}.type
        // Gson gives null for the empty default, so an unsaved list reads as empty.
        return gson.fromJson(namesJson, type) ?: emptyList()
    }

    fun getNumbers(): List<String> {
        val numbersJson = sharedPreferences.getString("number", "")
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(numbersJson, type) ?: emptyList()
    }

    fun setLocationId(locationId: String) {
        editor.putString("locationId", locationId)
        editor.apply()
    }
    /**
     * Stored under "serviceOn"; getBooleanSwitchService reads false until this has been called.
     */
    fun setBooleanSwitchService(serviceBoolean: Boolean) {
        editor.putBoolean("serviceOn", serviceBoolean)
        editor.apply()
    }
    fun getBooleanSwitchService(): Boolean {
        return sharedPreferences.getBoolean("serviceOn",false)
    }

    /**
     * Returns "" rather than null when no id has been saved, so callers test for emptiness.
     */
    fun getLocationId(): String? {
        return sharedPreferences.getString("locationId", "")
    }

    fun setTagName(tagName: String) {
        editor.putString("tagName",tagName)
        editor.apply()
    }

    fun getTagName():String?{
        return sharedPreferences.getString("tagName","");
    }

    fun setLocationTagName(locationTagName: String) {
        editor.putString("locationTagName",locationTagName)
        editor.apply()
    }
    fun getLocationTagName():String?{
        return sharedPreferences.getString("locationTagName","");
    }

    fun setNotificationTime(notificationTime:String){
        editor.putString("notificationTime",notificationTime)
        editor.apply()
    }
    fun getNotificationTime():String?{
        return sharedPreferences.getString("notificationTime","")
    }

    fun setQrCodeLocationId(qrcodeLocationId: String) {
        editor.putString("qrcodeLocationId",qrcodeLocationId)
        editor.apply()
    }
    fun getQrCodeLocationId(): String? {
        return sharedPreferences.getString("qrcodeLocationId","");
    }

    fun setQrCodeLocationIdCheck(qrcodeLocationIdCheck: Boolean) {
        editor.putBoolean("qrcodeLocationIdCheck",qrcodeLocationIdCheck)
        editor.apply()
    }
    /**
     * Never actually null here, because an unset key yields the false default.
     */
    fun getQrCodeLocationIdCheck(): Boolean? {
        return sharedPreferences.getBoolean("qrcodeLocationIdCheck",false);
    }

    fun setLanguage(language: String) {
        editor.putString("language",language)
        editor.apply()
    }
    fun getLanguage(): String? {
        return sharedPreferences.getString("language","")
    }

    /**
     * Coordinates are kept as text, so callers must convert them to numbers themselves.
     */
    fun setCircleLat(circleLat: String) {
        editor.putString("circleLat",circleLat)
        editor.apply()
    }

    fun setCircleLong(circleLong: String) {
        editor.putString("circleLong",circleLong)
        editor.apply()
    }

    /**
     * Returns "" when no latitude has been saved.
     */
    fun getCircleLat(): String? {
        return sharedPreferences.getString("circleLat","");
    }

    fun getCircleLong(): String? {
        return sharedPreferences.getString("circleLong","");
    }
}
