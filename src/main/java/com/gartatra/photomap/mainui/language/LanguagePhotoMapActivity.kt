/*
 * Shows a fixed list of languages, applies and stores the one the user taps, and then continues
 * into the app. getLanguages builds the list, gives the adapter its own preference store and a
 * click listener, and attaches the adapter to the recycler. The listener writes the code and name
 * to MySharedPreference, switches the process locale and shows the continue button. Continuing
 * marks the language as chosen and opens StartMapLocationActivity; going back also marks it chosen
 * but opens StartActivity. Both paths finish this screen.
 */
package com.gartatra.photomap.mainui.language

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ActivityLanguagePhotoMapBinding
import com.gartatra.mylocationtracker.mainui.StartMapLocationActivity
import com.gartatra.photomap.mainui.StartActivity
import com.gartatra.photomap.mainui.language.adapter.LanguageAdapter
import com.gartatra.photomap.mainui.language.model.Language
import com.gartatra.photomap.mypref.MySharedPreference

import java.util.Locale

class LanguagePhotoMapActivity : AppCompatActivity() {

    private val languageAdapter = LanguageAdapter()
    private lateinit var binding: ActivityLanguagePhotoMapBinding
    private lateinit var mySharedPreference: MySharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagePhotoMapBinding.inflate(layoutInflater)
        // Runs before mySharedPreference is assigned below; this works only because the click
        // listener reads that field later, when a language is tapped.
        getLanguages()
        setContentView(binding.root)
        mySharedPreference = MySharedPreference(this)
        binding.goToMain.setOnClickListener {
            mySharedPreference.setLanguageSelected(true)
            startActivity(Intent(this@LanguagePhotoMapActivity, StartMapLocationActivity::class.java))
            finish()
        }
        binding.backId.setOnClickListener {
            onBackPressed()
        }

    }

    private fun getLanguages() {
        val languages = ArrayList<Language>()
        languages.add(Language("English", "en", R.drawable.ic_usa))
        languages.add(Language("Hindi", "hi", R.drawable.ic_india))
        languages.add(Language("Urdu", "ur", R.drawable.ic_pakistan))
        languages.add(Language("Arabic", "ar", R.drawable.ic_saodia))
        languages.add(Language("Indonesian", "in", R.drawable.ic_indonesia))
        languages.add(Language("Brazilian", "pt", R.drawable.ic_brazile))
        // Uses the same code "en" as English, so choosing it stores the English code together with
        // the name "Nigerian".
        languages.add(Language("Nigerian", "en", R.drawable.ic_nigeria))
        languages.add(Language("Bengali", "bn", R.drawable.ic_bengali))
        languages.add(Language("Chinese", "zh", R.drawable.ic_chinese))
        languages.add(Language("Russian", "ru", R.drawable.ic_russia))
        languages.add(Language("Persian", "fa", R.drawable.ic_persian))
        languages.add(Language("Spanish", "es", R.drawable.ic_spanish))
        languages.add(Language("Thai", "th", R.drawable.ic_thailand))

        // The adapter gets its own MySharedPreference instance, separate from this activity's
        // field.
        languageAdapter.setSharedPreferences(MySharedPreference(this))
        languageAdapter.setLanguagesList(languages)
        languageAdapter.setOnLanguageClickListener(object : LanguageAdapter.LanguageClickListener {
            override fun onLanguageSelected(language: Language) {
                setLocale(language.languageCode)
                mySharedPreference.setLanguage(language.languageCode)
                mySharedPreference.setLanguageName(language.languageName)
                // Asks the adapter to redraw after the new code and name are stored.
                languageAdapter.dataSetChanged()
                binding.goToMain.visibility = View.VISIBLE
                mySharedPreference.setLanguageSelected(true)
            }
        })
        binding.languagesRecycler.adapter = languageAdapter
    }

    /**
     * Sets the JVM default locale and pushes it into the base context's resources. This activity
     * is not recreated, so text already on screen stays in the old language until views are
     * inflated again.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        baseContext.resources.updateConfiguration(
            configuration, baseContext.resources.displayMetrics
        )
        // Save language code to SharedPreferences
        mySharedPreference.setLanguage(language)
    }

    /**
     * Back also counts as a choice: the flag is set even if no language was tapped, and the app
     * goes to StartActivity rather than the map screen.
     */
    override fun onBackPressed() {
        mySharedPreference.setLanguageSelected(true)
        startActivity(Intent(this@LanguagePhotoMapActivity , StartActivity::class.java))
        finish()
    }

}
