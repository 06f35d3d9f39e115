/*
 * Shows a list of name and phone entries in a RecyclerView, one row per UserNamePhonePrefModel,
 * with each row's two TextViews filled from the entry at its position.
 */
package com.gartatra.mylocationtracker.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.utils.datautils.UserNamePhonePrefModel

class MyUserNamePhonePrefAdapter(private val userData: List<UserNamePhonePrefModel>) :
    RecyclerView.Adapter<MyUserNamePhonePrefAdapter.MyViewHolder>() {

    /**
     * Both TextViews are looked up once when the holder is created, so each bind only sets text.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val numberTextView: TextView = itemView.findViewById(R.id.numberTextView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemview_usernamephone_data, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.d("TAGN", "onBindViewHolder: list size"+userData.size)
        val currentItem = userData[position]
        holder.nameTextView.text = currentItem.name
        Log.d("TAGN", "onBindViewHolder: name"+currentItem.name)
        holder.numberTextView.text = currentItem.number
        Log.d("TAGN", "onBindViewHolder: phone"+currentItem.number)
    }

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return userData.size
    }
}
