package com.gartatra.photomap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.databases.datautils.dataentities.LocationData

/**
 * Shows each captured photo with its address, coordinates, date and time. SetOnItemClickListener
 * must be called before a row is tapped, or the lateinit listener throws.
 */
class MyImageCaptureRecyclerAdapter(
    val context: Context,
    val dataList: List<LocationData>,
) : RecyclerView.Adapter<MyImageCaptureRecyclerAdapter.MyViewHolder>() {

    private lateinit var onItemClickListener: OnItemClickListener

    /**
     * Same callback as the photomap OnItemClickListener, so a screen implementing this one can be
     * handed on as that one.
     */
    interface OnItemClickListener : com.gartatra.photomap.interfaces.OnItemClickListener

    fun SetOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemImg: ImageView = itemView.findViewById(R.id.item_img)
        val addressTv: TextView = itemView.findViewById(R.id.tv_map_adress)
        val latitudeTv: TextView = itemView.findViewById(R.id.tv_latitude)
        val longitudeTv: TextView = itemView.findViewById(R.id.tv_longitude)
        val dateTv: TextView = itemView.findViewById(R.id.tv_date)
        val timeTv: TextView = itemView.findViewById(R.id.tv_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.capture_photo_item_layout, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = dataList[position]

        // imagePath is a file path; Glide loads it off the main thread and scales it to the view.
        Glide.with(context).load(currentItem.imagePath).into(holder.itemImg)
        holder.addressTv.text = currentItem.address
        holder.latitudeTv.text = currentItem.latitude.toString()
        holder.longitudeTv.text = currentItem.longitude.toString()
        holder.dateTv.text = currentItem.date
        holder.timeTv.text = currentItem.time

        // Passes the position captured at bind time to the listener.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
