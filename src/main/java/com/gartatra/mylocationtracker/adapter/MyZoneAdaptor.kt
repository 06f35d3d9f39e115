/*
 * Lists zones, which are stored as UserNamePhone records, showing each zone's name, a safe or
 * danger icon and an address looked up from its coordinates. A row tap goes to the listener set
 * through OnSetItemClickListener. The delete icon opens a confirm dialog whose yes button has
 * MyViewModel delete the record and reload both lists. The listener must be set before any row is
 * tapped, since it is lateinit.
 */
package com.gartatra.mylocationtracker.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ZoneItemLayoutBinding
import com.gartatra.mylocationtracker.interfaces.OnItemClickListeners
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class MyZoneAdaptor(

    val context: Context,
    val userZoneList: List<UserNamePhone>,//But Actually This is is Zone List
    val myViewModel: MyViewModel,

    ) : RecyclerView.Adapter<MyZoneAdaptor.MyViewHolder>() {

    private lateinit var onItemClickListeners: OnItemClickListeners

    fun OnSetItemClickListener(onItemClickListeners: OnItemClickListeners){

        this.onItemClickListeners=onItemClickListeners
    }


    class MyViewHolder(val binding: ZoneItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ZoneItemLayoutBinding = ZoneItemLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val currentItem = userZoneList[position]
        Log.d("Zonedata", "onBindViewHolder: zone data"+currentItem.zoneName)

        holder.binding.zoneNameTv.text=currentItem.zoneName
        // zoneStatus false shows the danger icon and true the safe one; both branches set an
        // image, so a recycled row never keeps an earlier zone's icon.
        if (!currentItem.zoneStatus){

            holder.binding.zoneItemCardImg.setImageResource(R.drawable.ic_danger_zone_item)
        }else{

            holder.binding.zoneItemCardImg.setImageResource(R.drawable.ic_safe_zone_item)
        }

        // Coordinates are converted to Double because getFromLocation takes latitude and longitude
        // as doubles.
        val zoneLatitude=currentItem.zoneLatitude.toDouble()
        val zoneLongitude=currentItem.zoneLongitude.toDouble()

        val zoneLatLong=LatLng(zoneLatitude,zoneLongitude)

        // getting the zone address from lat long
        val geocoder= Geocoder(context)
        // isPresent is false when the device has no geocoding backend. In that case the address
        // text stays empty; it is cleared first so a recycled row keeps no other zone's address.
        holder.binding.zoneEnterExitTv.text=""
        if (Geocoder.isPresent()){
            try {
                Log.d("searchQueryLatLOng","onMapReady: oncreade adress getting  "+zoneLatitude+"   "+zoneLongitude)
                // At most one match is requested. A null or empty result leaves the text
                // empty, and an IOException is only printed.
                val adressList=geocoder.getFromLocation(zoneLatitude,zoneLongitude,1)
                if (adressList!=null && !adressList.isEmpty()){
                    val address=adressList[0]
                    val addressLine=address.getAddressLine(0)
                    holder.binding.zoneEnterExitTv.text=addressLine
                }
            }catch (e: IOException){
                e.printStackTrace()
            }
        }


        // The null check only guards the call; a tap still throws if no listener has been set.
        holder.itemView.setOnClickListener { view: View? ->

            if (view != null) {
                onItemClickListeners.onItemClick(position)
            }

        }

        holder.binding.zoneItemDelete.setOnClickListener { view: View ->

            val dialog = Dialog(context)
            // Same confirm flow as the room list: the layout must hold btn_yes as an ImageView and
            // btn_no as a Button, and back or no closes the dialog without deleting.
            dialog.setContentView(R.layout.delete_dialog)
            // Transparency for dialogue background...
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.show()
            val btn_yes = dialog.findViewById<ImageView>(R.id.btn_yes)
            val btn_no = dialog.findViewById<Button>(R.id.btn_no)

            btn_yes.setOnClickListener { view: View ->
                myViewModel.deleteRecord(currentItem.id)
                // reload the lists after the delete
                myViewModel.getAllData()
                // Both lists are reloaded, since a zone is a row of the same record type as the
                // main list.
                myViewModel.getAllZoneData()

                dialog.dismiss()
            }

            btn_no.setOnClickListener { view: View ->

                dialog.dismiss()

            }


        }



    }

    /**
     * Row count follows the list given at construction. The adapter calls no notify methods
     * itself, so changes to the rows need a new adapter or a notify call from outside.
     */
    override fun getItemCount(): Int {
        return userZoneList.size
    }


}
