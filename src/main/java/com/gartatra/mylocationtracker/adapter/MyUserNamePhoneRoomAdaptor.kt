/*
 * Lists Room-stored UserNamePhone records, showing name, number and tag, and offers three actions
 * per row. A row tap goes to the listener given to OnSetItemClickListener. The delete icon asks
 * for confirmation in a dialog, then has MyViewModel delete the record and reload its lists. The
 * edit icon opens AddDataActivity in update mode and closes the current screen.
 */
package com.gartatra.mylocationtracker.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.mylocationtracker.R
import com.gartatra.mylocationtracker.databinding.ItemviewUsernamephoneDataBinding
import com.gartatra.mylocationtracker.interfaces.OnItemClickListeners
import com.gartatra.mylocationtracker.mainui.AddDataActivity
import com.gartatra.mylocationtracker.model.viewmodels.MyViewModel
import com.gartatra.mylocationtracker.roomdb.datautils.dataentities.UserNamePhone

class MyUserNamePhoneRoomAdaptor(

    val context: Context,
    val userNamePhoneList: List<UserNamePhone>,
    val myViewModel: MyViewModel,
) : RecyclerView.Adapter<MyUserNamePhoneRoomAdaptor.MyViewHolder>() {

    /**
     * Must be set through OnSetItemClickListener before any row is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListeners

    fun OnSetItemClickListener(onItemClickListener: OnItemClickListeners) {

        this.onItemClickListener = onItemClickListener
    }


    class MyViewHolder(val binding: ItemviewUsernamephoneDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemviewUsernamephoneDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = userNamePhoneList[position]

        holder.binding.nameTextView.text = currentItem.name
        holder.binding.numberTextView.text = currentItem.number
        holder.binding.tagNameTv.text = currentItem.tagName

        // Sends the position captured when this row was bound.
        holder.itemView.setOnClickListener { view: View ->

            onItemClickListener.onItemClick(position)

        }



        holder.binding.imgDeleteId.setOnClickListener { view: View ->

            val dialog = Dialog(context)
            // The delete_dialog layout must hold btn_yes as an ImageView and btn_no as a Button,
            // matching the types asked of findViewById below.
            dialog.setContentView(R.layout.delete_dialog)
            // Transparency for dialogue background...
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancelable, so the back button closes the dialog without deleting, just like the no
            // button.
            dialog.setCancelable(true)
            dialog.show()
            val btn_yes = dialog.findViewById<ImageView>(R.id.btn_yes)
            val btn_no = dialog.findViewById<Button>(R.id.btn_no)

            btn_yes.setOnClickListener { view: View ->
                myViewModel.deleteRecord(currentItem.id)
                // reload the lists after the delete
                myViewModel.getAllData()

                // Zones are stored as UserNamePhone records too, so the zone list is reloaded
                // along with the main list.
                myViewModel.getAllZoneData()



                dialog.dismiss()
            }

            btn_no.setOnClickListener { view: View ->

                dialog.dismiss()

            }


        }

        holder.binding.imgEditId.setOnClickListener { view: View ->

            val updateIntent=Intent(context,AddDataActivity::class.java)
            // AddDataActivity must read these same keys: the update flag, the Room id and the
            // Firebase id of this record.
            updateIntent.putExtra("update",true)
            updateIntent.putExtra("recordId",currentItem.id)// Pass ID for room
            updateIntent.putExtra("firebaseIdForUpdate",currentItem.firebaseId)// Pass ID for firebase
            // The current screen is finished after the editor starts, which needs context to be an
            // Activity; any other Context makes the cast throw.
            context.startActivity(updateIntent)
            (context as Activity).finish()
        }


    }

    override fun getItemCount(): Int {
        return userNamePhoneList.size

    }
}
