/*
 * Lets the user pick an app language from a list of cards. Each card's click shows that card's
 * tick, passes a language code to setLocale, then opens StartMapLocationActivity; one more control
 * opens that screen with no change, and another goes back. setLocale sets the process default
 * Locale, applies it to the base context's resources, and records the code through
 * MySharedPreferences. That object must be created in onCreate before any click can arrive.
 */
package com.gartatra.mylocationtracker.mainui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gartatra.mylocationtracker.databinding.ActivityLanguageBinding
import com.gartatra.mylocationtracker.sharedprefrence.MySharedPreferences
import java.util.Locale

class LanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private lateinit var mySharedPreferences: MySharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is created before any listener is attached, because every language click calls
        // setLocale, which uses this object.
        mySharedPreferences = MySharedPreferences(this)


        // This path opens the map screen without touching the locale or the stored language.
        binding.goToMain.setOnClickListener {
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.idBackArrow.setOnClickListener {
            onBackPressed()
        }

        binding.englishId.setOnClickListener {
            // The tick is made visible before the locale changes and the next screen starts; the
            // code only ever makes ticks visible, so ticks from earlier picks stay shown while
            // this activity lives.
            binding.cardTickEnglishId.visibility = View.VISIBLE
            setLocale("en")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.hindiId.setOnClickListener {
            binding.cardTickHindiId.visibility = View.VISIBLE
            setLocale("hi")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.chineseId.setOnClickListener {
            binding.cardTickChineseId.visibility = View.VISIBLE
            setLocale("zh")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.indonesianId.setOnClickListener {
            binding.cardTickIndonesiaId.visibility = View.VISIBLE
            // "in" is the older ISO code that java.util.Locale has long used for Indonesian, as
            // "iw" below is for Hebrew.
            setLocale("in")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.urduId.setOnClickListener {
            binding.cardTickUrduId.visibility = View.VISIBLE
            setLocale("ur")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.nigerianId.setOnClickListener {
            binding.cardTickNigerianId.visibility = View.VISIBLE
            // The Nigerian card applies the same "en" code as English, so both choices give the
            // same resources and the same stored value.
            setLocale("en")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.bengaliId.setOnClickListener {
            binding.cardTickBengaliId.visibility = View.VISIBLE
            setLocale("bn")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.brazilianId.setOnClickListener {
            binding.cardTickBrazilianId.visibility = View.VISIBLE
            setLocale("pt")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.arabicId.setOnClickListener {
            binding.cardTickArabicId.visibility = View.VISIBLE
            setLocale("ar")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.persianId.setOnClickListener {
            binding.cardTickPersianId.visibility = View.VISIBLE
            setLocale("fa")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.spanishId.setOnClickListener {
            binding.cardTickSpanishId.visibility = View.VISIBLE
            setLocale("es")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.hebrewId.setOnClickListener {
            binding.cardTickHebrewId.visibility = View.VISIBLE
            setLocale("iw")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }

        binding.russianId.setOnClickListener {
            binding.cardTickRussianId.visibility = View.VISIBLE
            setLocale("ru")
            startActivity(Intent(this,StartMapLocationActivity::class.java))
        }



    }


    /**
     * This builds a Locale from the bare language code with no country, so "pt" gives Portuguese
     * without a region. The default is set first, then the resources are updated, then the code is
     * stored.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // A copy of the current configuration is changed, so fields other than locale, such as
        // the font scale, keep their values.
        val config = Configuration(baseContext.resources.configuration)
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        // The raw code passed in is what gets stored, for example "iw" for Hebrew, not a display
        // name.
        mySharedPreferences.setLanguage(language)
    }
}
