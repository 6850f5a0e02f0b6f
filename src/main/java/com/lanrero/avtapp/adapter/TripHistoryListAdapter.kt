/*
 * Binds each past trip to a row with its end address, average speed and start-to-end time range,
 * and passes the trip to itemClickListener when the row is tapped. updateData replaces the list
 * and redraws every row.
 */
package com.lanrero.avtapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.databinding.TripHistoryListAdapterBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataVehicleHistory

class TripHistoryListAdapter(val context: Context,private var items: List<DataVehicleHistory>,
                             private var itemClickListener: ItemClickListener) :

    RecyclerView.Adapter<TripHistoryListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TripHistoryListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TripHistoryListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.addressTxt.text = item.endAddress
        // Values are inserted as they come, so averageSpeed 42 with times "10:00" and "10:45"
        // gives "Average Speed : 42 km/hr" and "( 10:00 - 10:45 )".
        holder.binding.avgSpeedTxt.text = "Average Speed : "+item.averageSpeed +" km/hr"
        holder.binding.dateTimeTxt.text = "( "+item.tripStartDateTime + " - " + item.tripEndDateTime +" )"
        // The whole row is the click target, and no child view has its own handler here.
        holder.binding.root.setOnClickListener{
            itemClickListener.onClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
     fun updateData(newItems: List<DataVehicleHistory>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
