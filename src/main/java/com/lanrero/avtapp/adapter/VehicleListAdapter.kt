/*
 * Binds each registered vehicle to a row with its plate number, driver, type, brand with model,
 * and an enabled switch with a matching colored label. Three tap targets are wired on every bind,
 * and each reads the vehicle at the bound position from the current list. updateData replaces that
 * list and redraws every row.
 */
package com.lanrero.avtapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.AddVehicleScreen
import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.VehicleListAdapterBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataVehicleList

/**
 * Binds vehicle rows; the edit icon opens AddVehicleScreen directly, while a row tap and the switch go
 * to itemClickListener.
 */
class VehicleListAdapter(private val context: Context, private var items: List<DataVehicleList>,
                         private var itemClickListener: ItemClickListener) :

    RecyclerView.Adapter<VehicleListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: VehicleListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VehicleListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.idNameTxt.text = item.vehicleNumber
        holder.binding.imeiTxtValue.text = item.driverName
        holder.binding.plateTxtValue.text = item.vehicleType
        holder.binding.modelTxtValue.text = item.vehicleBrand.toString()+"("+item.vehicleModel+")"
        // The switch is set from status on each bind; setting isChecked in code does not fire the
        // click listener below, so rebinding sends no event.
        if("Enabled".equals(item.status,true)){
            holder.binding.statusTxt.text = "Enabled"
            holder.binding.switchButton.isChecked = true
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.green))
        }
        else{
            holder.binding.statusTxt.text = "Disabled"
            holder.binding.switchButton.isChecked = false
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.red))
        }
        holder.binding.editIcon.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("editProfile",true)
            // The whole vehicle goes to the edit screen as a Serializable extra under "dataClass",
            // along with the flag "editProfile" set to true.
            bundle.putSerializable("dataClass",items[position])
            val intent = Intent(context, AddVehicleScreen::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // The switch's new state goes to the screen, which asks before enabling or disabling.
        holder.binding.switchButton.setOnClickListener {
            // By the time this runs the switch has already toggled, so a tap on an unchecked
            // switch sends true; the tag is "delete" in both directions.
            itemClickListener.onClick("delete", holder.binding.switchButton.isChecked, items[position])
        }
        holder.itemView.setOnClickListener {
            // A row tap uses the "dataClass" tag with the flag always false, which sets it apart
            // from switch taps.
            itemClickListener.onClick("dataClass",false,items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    fun updateData(newItems: List<DataVehicleList>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
