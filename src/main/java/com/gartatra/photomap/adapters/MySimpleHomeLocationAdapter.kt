package com.gartatra.photomap.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.mylocationtracker.R
import com.gartatra.photomap.adsimplementation.MyValues
import com.gartatra.photomap.databases.datautils.dataentities.LocationData
import com.gartatra.photomap.mainui.LiveLocationActivity
import com.gartatra.photomap.mainui.PhotoLocationDisplayActivity
import com.gartatra.photomap.models.viewmodels.MyViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Lists saved locations, each with a small map of the spot, its title, address, coordinates,
 * time and date, and a delete button; a tap on a row opens the place in LiveLocationActivity.
 * The activity's saved state is handed to every row's MapView.
 */
class MySimpleHomeLocationAdapter(
    val context: Context,
    val dataList: List<LocationData>,
    val savedInstanceState: Bundle?,
    val viewModel: MyViewModel,
) : RecyclerView.Adapter<MySimpleHomeLocationAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mapView: MapView = itemView.findViewById(R.id.mapView)
        val titleTv: TextView = itemView.findViewById(R.id.tv_name)
        val addressTv: TextView = itemView.findViewById(R.id.tv_map_adress)
        val latitudeTv: TextView = itemView.findViewById(R.id.tv_latitude)
        val longitudeTv: TextView = itemView.findViewById(R.id.tv_longitude)
        val timeTv: TextView = itemView.findViewById(R.id.tv_time)
        val dateTv: TextView = itemView.findViewById(R.id.tv_date)
        val deleteImg: ImageView = itemView.findViewById(R.id.delete_simple_location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_location_item_layout, parent, false)
        val holder = MyViewHolder(itemView)
        // MapView needs onCreate before getMapAsync can deliver a map; once per row view.
        holder.mapView.onCreate(savedInstanceState)
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = dataList[position]

        holder.titleTv.text = currentItem.title
        holder.addressTv.text = currentItem.address
        holder.latitudeTv.text = currentItem.latitude.toString()
        holder.longitudeTv.text = currentItem.longitude.toString()
        holder.timeTv.text = currentItem.time
        holder.dateTv.text = currentItem.date

        holder.mapView.getMapAsync { googleMap ->
            val location = LatLng(currentItem.latitude, currentItem.longitude)
            // A recycled row still shows the marker of the item it held before.
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(location).title(currentItem.title))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        }

        holder.itemView.setOnClickListener {
            // LiveLocationActivity reads the extras under the keys "lat" and "long".
            val intent = Intent(context, LiveLocationActivity::class.java)
            intent.putExtra("lat", currentItem.latitude)
            intent.putExtra("long", currentItem.longitude)
            (context as PhotoLocationDisplayActivity).admobInterstitalAd.moveNext(intent, false, MyValues.homeLocationItemClick)
        }

        holder.deleteImg.setOnClickListener {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.photo_delete_dialog)
            // Transparency for dialogue background...
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.show()
            val btn_yes = dialog.findViewById<ImageView>(R.id.btn_yes)
            val btn_no = dialog.findViewById<Button>(R.id.btn_no)

            btn_yes.setOnClickListener {
                viewModel.deleteData(currentItem.id)
                // deleteData reloads only the image list; the caller observes the simple list,
                // so that one is reloaded here and the caller builds a new adapter from it.
                viewModel.getAllDataSimple()
                dialog.dismiss()
            }

            btn_no.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
