/*
 * Shows a list of languages in a RecyclerView and ticks the row whose name and code both match the
 * values stored in MySharedPreference. Call setSharedPreferences before any row binds, because
 * binding reads it. setLanguagesList swaps the list without notifying, so call dataSetChanged
 * afterwards. When a row is tapped, the adapter tells the listener, asks both the old and new rows
 * to rebind, and saves the tapped name and code. The rebinds decide the tick from those saved
 * values.
 */
package com.gartatra.photomap.mainui.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.mainui.language.model.Language
import com.gartatra.photomap.mypref.MySharedPreference

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LangaugeViewHodler> () {
    private lateinit var sharedPreferences: MySharedPreference

    private var languagesList = ArrayList<Language>()

    fun setLanguagesList(languages: ArrayList<Language>) {
        languagesList = languages
    }

    fun setSharedPreferences(sharedPreferences: MySharedPreference) {
        this.sharedPreferences = sharedPreferences
    }

    private var languageClickListener: LanguageClickListener? = null

    fun setOnLanguageClickListener(languageClickListener: LanguageClickListener) {
        this.languageClickListener = languageClickListener
    }

    interface LanguageClickListener {
        fun onLanguageSelected(language: Language)
    }

    /**
     * Stays -1 until a row matching the stored language binds or a row is tapped.
     */
    private var selectedPosition = -1

    inner class LangaugeViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tickImage: ImageView = itemView.findViewById(R.id.img_tick)
        val languageName: TextView = itemView.findViewById(R.id.languageName)
        val countryImage: ImageView = itemView.findViewById(R.id.countryImg)


        /**
         * A row whose name and code both match the stored values records its position in
         * selectedPosition, so a later tap can rebind it and clear its tick.
         */
        fun bind(language: Language) {
            languageName.text = language.languageName
            countryImage.setImageResource(language.countryImg)

            itemView.setOnClickListener {
                languageClickListener?.onLanguageSelected(language)

                // The old position is captured before it is overwritten, so both the old and the
                // new row are rebound.
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition

                // Notify changes
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)



                // These are saved after the notify calls, but RecyclerView rebinds on a later
                // layout pass, so the rebound rows already see the new name and code.
                sharedPreferences.setLanguageName(language.languageName)
                sharedPreferences.setLanguage(language.languageCode)
            }

            // The name and the code must both match; a row with the right code but a different
            // name stays unticked.
            if (language.languageName == sharedPreferences.getLanguageName() && language.languageCode == sharedPreferences.getLanguage()){
                selectedPosition = position
                tickImage.visibility = View.VISIBLE
                tickImage.setImageResource(R.drawable.selected_tick)
            } else tickImage.visibility = View.INVISIBLE

        }



    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangaugeViewHodler {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.language_item_layout,parent,false)
        return LangaugeViewHodler(view)
    }

    override fun onBindViewHolder(holder: LangaugeViewHodler, position: Int) {
        val model = languagesList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
       return languagesList.size
    }

    /**
     * Needed after setLanguagesList, which replaces the list without notifying the adapter.
     */
    fun dataSetChanged() {
        notifyDataSetChanged()
    }
}
