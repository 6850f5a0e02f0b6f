/*
 * Binds each device to a row with its name, IMEI, model, mobile number and an enabled or disabled
 * label, and reports a tap on the row to itemClickListener with that device. Each holder is
 * inflated once and refilled on every bind, and updateData replaces the list and redraws all rows.
 */
package com.lanrero.avtapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.DevicesListAdapterBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataDevicesList

class DevicesListAdapter(private val context: Context,private var items: List<DataDevicesList>,
                         private var itemClickListener: ItemClickListener) :

    RecyclerView.Adapter<DevicesListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: DevicesListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DevicesListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.devicesValue.text = item.deviceName
        holder.binding.imeiTxtValue.text = item.imeiNumber
        holder.binding.modelTxtValue.text = item.model
        holder.binding.mobileTxtValue.text = item.mobileNo
        // Only "Enabled", in any letter case, counts as enabled; null or any other status shows
        // the red disabled label. Both branches set text and color, so a recycled row keeps no old
        // state.
        if("Enabled".equals(item.status,true)){
            holder.binding.statusTxt.text = context.getString(R.string.enabled)
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.green))
        }
        else{
            holder.binding.statusTxt.text = context.getString(R.string.disabled)
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.red))
        }
        holder.itemView.setOnClickListener {
            // The device is read from the current list at the bound position at the moment of the
            // tap.
            itemClickListener.onClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    fun updateData(newItems: List<DataDevicesList>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
