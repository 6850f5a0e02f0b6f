/*
 * Binds each alert to a row with the vehicle number, priority, alert type, received time, message
 * text and an acknowledge button that shows only while the alert is unread. A tap on that button
 * passes the alert to itemClickListener, and updateData replaces the list and redraws every row.
 */
package com.lanrero.avtapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.NotificationListAdapterBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataNotification

class NotificationListAdapter(private val context: Context,private var items: List<DataNotification>,
                              private var itemClickListener: ItemClickListener) :

    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: NotificationListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationListAdapterBinding.inflate(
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
        holder.binding.priorityTxtValue.text = item.priorities
        holder.binding.aTTxtValue.text = item.alertType
        // Only "LOW", in any case, gets the light green; null, "HIGH" or any other priority is
        // shown in red.
        if("LOW".equals(item.priorities,ignoreCase = true))
            holder.binding.priorityTxtValue.setTextColor(context.resources.getColor(R.color.green_light))
        else
            holder.binding.priorityTxtValue.setTextColor(context.resources.getColor(R.color.red))
        // receiveTime is passed to CommonUtilsApp.getDateByMonth, and whatever string it returns
        // is shown as is.
        holder.binding.receivedTxtValue.text = CommonUtilsApp.getDateByMonth(item.receiveTime)
        holder.binding.messageTxtValue.text = item.smsContent
        // Only a value of exactly 1 counts as read; 0 or any other number keeps the acknowledge
        // button visible.
        if(item.iS_Read==1)
            holder.binding.ackTxt.visibility = View.GONE
        else
            holder.binding.ackTxt.visibility = View.VISIBLE
        holder.binding.ackTxt.setOnClickListener {
            itemClickListener.onClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    fun updateData(newItems: List<DataNotification>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
