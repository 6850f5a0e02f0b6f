/*
 * Shows drivers in a RecyclerView list. onBindViewHolder fills each row from items and sets the
 * status colour, the switch and the edit icon from the status. Row clicks and switch clicks go to
 * itemClickListener with the action keys "dataClass" and "delete". The edit icon opens
 * AddDriverScreen directly, and the call button opens the dialer. updateData swaps in a new list
 * and rebinds every row.
 */
package com.lanrero.avtapp.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrero.avtapp.AddDriverScreen
import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.DriversListAdapterBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataDriverList

class DeriversListAdapter(
    private var context: Context,
    private var items: List<DataDriverList>,
    private var itemClickListener: ItemClickListener,
) :
    RecyclerView.Adapter<DeriversListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DriversListAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {

        val data = items[position]
        holder.binding.idNameTxt.text = data.driverName
        holder.binding.contactTxtValue.text = data.contactNumber
        holder.binding.licenseTxtValue.text = data.licenceNumber
        // The id text is built first, then passed through checkNull. For example, idType "A" and
        // identityNumber "7" give "A (7)".
        holder.binding.idTxtValue.text =
            CommonUtilsApp.checkNull(data.idType + " (" + data.identityNumber + ")")

        // The comparison ignores case, so "ENABLED" also counts as enabled. Any other value, null
        // included, shows Disabled, unchecks the switch and hides the edit icon. This means only
        // enabled drivers can be edited from the row.
        if (data.status.equals("Enabled", true)){

            holder.binding.statusTxt.text="Enabled"
            holder.binding.switchButton.isChecked=true
            holder.binding.editIcon.visibility= View.VISIBLE
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.green))
        }else{

            holder.binding.statusTxt.text="Disabled"
            holder.binding.switchButton.isChecked=false
            holder.binding.editIcon.visibility= View.GONE
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.red))
        }

        holder.binding.editIcon.setOnClickListener {
            // The editProfile flag and the serialized driver under "dataClass" are what
            // AddDriverScreen receives. putSerializable requires DataDriverList to be
            // Serializable.
            val bundle = Bundle()
            bundle.putBoolean("editProfile", true)
            bundle.putSerializable("dataClass", items[position])
            val intent = Intent(context, AddDriverScreen::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)


        }

        // Every listener reads items[position] when clicked, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener {

            itemClickListener.onClick("dataClass", false, items[position])

        }


        holder.binding.switchButton.setOnClickListener {

            // By the time the click listener runs, the switch has already toggled, so isChecked is
            // the new state. Turning it on sends true and turning it off sends false, both under
            // the "delete" key.
            if (holder.binding.switchButton.isChecked){

                itemClickListener.onClick("delete", true, items[position])

            }else{
                itemClickListener.onClick("delete", false, items[position])
            }
        }


        holder.binding.callBtn.setOnClickListener {

            // ACTION_DIAL only opens the dialer with the number filled in and places no call. If
            // no app can handle it, the ActivityNotFoundException is caught and printed.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + data.contactNumber.toString())
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }



        }




    }


    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * This replaces the list reference and redraws every row. Rows are not diffed.
     */
    fun updateData(newItems: List<DataDriverList>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: DriversListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
