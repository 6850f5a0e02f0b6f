/*
 * Binds each tracked vehicle to a row with its brand and model, plate number, driver and last
 * address. Vehicles with a relay also get an engine command button and an on or off status. Taps
 * on the button and the share icon go to itemClickListener with the tags "engine_off" and
 * "share_link", while a tap on the IMEI view opens the dialer itself. updateData swaps the whole
 * list and makes every row bind again.
 */
package com.lanrero.avtapp.adapter

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.DevicesTrackingListAdapterBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataVehicleList

class DeviceLocationListAdapter(val context: Context,private var items: List<DataVehicleList>,
                                private var itemClickListener: ItemClickListener) :

    RecyclerView.Adapter<DeviceLocationListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: DevicesTrackingListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DevicesTrackingListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]


        // Brand and model are joined with no space, so brand "A" and model "B" show as "A(B)".
        holder.binding.modelValueTxt.setText( item.vehicleBrand.toString()+"("+item.vehicleModel+")")
        holder.binding.vehicleTxtValue.text = item.vehicleNumber
        holder.binding.driverNameTxt.text = item.driverName
        // Every branch sets all three visibilities because holders are recycled: a row bound
        // earlier for a vehicle without a relay arrives here with these views GONE.
        if(item.iS_Relay) {
            holder.binding.engineTrunoff.visibility = View.VISIBLE
            holder.binding.shareIcon.visibility = View.VISIBLE
            holder.binding.StatusTxtValue.visibility = View.VISIBLE
            // The match ignores case, so "off" and "Off" take this branch; any other value, null
            // included, shows the engine as on.
            if ("OFF".equals(item.commandStatus,true)) {
                holder.binding.engineTrunoff.background =
                    context.getDrawable(R.drawable.gradient_yellow_background)
                holder.binding.turnOffText.text = context.getString(R.string.turn_off_engine)
                holder.binding.shareIcon.setImageResource(R.drawable.offline_circle)
                holder.binding.StatusTxtValue.setTextColor(context.getColor(R.color.red))
                holder.binding.StatusTxtValue.text = context.getString(R.string.off)
            } else {
                holder.binding.engineTrunoff.background =
                    context.getDrawable(R.drawable.green_background)
                holder.binding.turnOffText.text = context.getString(R.string.turn_on_engine)
                holder.binding.shareIcon.setImageResource(R.drawable.online_circle)
                holder.binding.StatusTxtValue.setTextColor(context.getColor(R.color.dark_green))
                holder.binding.StatusTxtValue.text = context.getString(R.string.on)
            }
        } else{
            holder.binding.engineTrunoff.visibility=View.GONE
            holder.binding.shareIcon.visibility=View.GONE
            holder.binding.StatusTxtValue.visibility=View.GONE
        }
        holder.binding.lastLocationTxtValue.text = item.address
        // The same tag is sent whether the button reads turn off or turn on; the item passed
        // carries commandStatus, which tells the two apart.
        holder.binding.engineTrunoff.setOnClickListener {
            itemClickListener.onClick("engine_off",items[position])
        }
         holder.binding.shareIcon.setOnClickListener {
             // If the listener starts an activity that no installed app can handle, the stack
             // trace is printed and the tap is otherwise dropped.
             try {
                 itemClickListener.onClick("share_link",items[position])
             } catch (e: ActivityNotFoundException) {
                 e.printStackTrace()
             }
        }
        holder.binding.imeiTxtValue.setOnClickListener{
            try {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
                // permission is needed and the user still places the call.
                val callIntent = Intent(Intent.ACTION_DIAL) // Using "ACTION_DIAL" instead of "ACTION_CALL"
                callIntent.data = Uri.parse("tel:${item.contactNumber}")
                context.startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // No app is installed that can handle the dial intent
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Rows are not diffed: the new list replaces the old reference and every bound row is redrawn,
     * which also rebinds the click handlers so they read from the new list.
     */
    fun updateData(newItems: List<DataVehicleList>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
