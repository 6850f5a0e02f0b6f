/*
 * Shows each DataAlertSetting as a RecyclerView row with its vehicle number, priority, alert type
 * and an enabled or disabled status with a switch. onCreateViewHolder inflates a row binding.
 * onBindViewHolder fills it, colours it and sends edit and switch taps to the ItemClickListener.
 * updateData replaces the whole list and redraws every row.
 */
package com.lanrero.avtapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.AlertSettingAdapterListBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataAlertSetting

class AlertSettingAdapter(private var context: Context, private var items: List<DataAlertSetting>,
private var itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<AlertSettingAdapter.ViewHolder>() {
    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly.
     */
    inner class ViewHolder(val binding: AlertSettingAdapterListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val binding = AlertSettingAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.idNameTxt.text = item.vehicleNumber
        holder.binding.priorityTxtValue.text = item.priorities

        // The match ignores case, so "enabled" or "ENABLED" shows Enabled in green with the switch
        // on. Any other value, including an empty one, shows Disabled in red. Both branches set
        // the text, the colour and the switch, so a recycled row keeps nothing from its last item.
        if (item.status.equals("Enabled", ignoreCase = true)) {
            holder.binding.statusTxt.text = "Enabled"
            holder.binding.switchButton.isChecked = true
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.green))
        } else {
            holder.binding.statusTxt.text = "Disabled"
            holder.binding.switchButton.isChecked = false
            holder.binding.statusTxt.setTextColor(context.resources.getColor(R.color.red))
        }

        // LOW is green_light and HIGH is yellow. Any other value, such as "MEDIUM", falls to red,
        // so every row gets a colour.
        if (item.priorities.equals("LOW", ignoreCase = true)) {
            holder.binding.priorityTxtValue.setTextColor(context.resources.getColor(R.color.green_light))
        } else if (item.priorities.equals("HIGH", ignoreCase = true)) {
            holder.binding.priorityTxtValue.setTextColor(context.resources.getColor(R.color.yellow))
        }else{
            holder.binding.priorityTxtValue.setTextColor(context.resources.getColor(R.color.red))
        }
        holder.binding.receivedTxtValue.text = item.alertType

        holder.binding.editIcon.setOnClickListener {
            // The edit tap sends the tag "dataClass" with false and this row's item.
            itemClickListener.onClick("dataClass",false,items[position])
        }

        holder.binding.switchButton.setOnClickListener {

            // When the click listener runs, isChecked already holds the switch's new state.
            // Turning it on sends "delete" with true, and turning it off sends "delete" with
            // false.
            if (holder.binding.switchButton.isChecked){
                itemClickListener.onClick("delete",true,items[position])
            }else{
                itemClickListener.onClick("delete",false,items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The adapter keeps the given list itself, and notifyDataSetChanged rebinds every visible row.
     */
    fun updateData(newItems: List<DataAlertSetting>){
        items = newItems
        notifyDataSetChanged()
    }
}
