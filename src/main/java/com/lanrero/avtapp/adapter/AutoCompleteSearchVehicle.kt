/*
 * Supplies vehicle-number suggestions to an auto-complete field. The constructor list is copied
 * into allList. The filter returns that whole copy whatever the typed text, and publishResults
 * reloads the adapter from it, so the drop-down always lists every vehicle. getView then hides the
 * text of any vehicle whose status is not "Enabled".
 */
package com.lanrero.avtapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.lanrero.avtapp.R
import com.lanrero.avtapp.model.DataVehicleList

/**
 * The !! on context means a null context throws at construction, before any field is set.
 */
class AutoCompleteSearchVehicle(private val context: Context?, items: ArrayList<DataVehicleList>) :
    ArrayAdapter<DataVehicleList>(context!!, 0, items) {

    /**
     * A separate copy is kept because ArrayAdapter works on the list it was given, and clear() in
     * publishResults empties that list; without this copy the next filtering pass would start from
     * nothing.
     */
    private val allList: ArrayList<DataVehicleList> = ArrayList(items)
    private var filteredList: ArrayList<DataVehicleList>? = null

    private val itemFilter: Filter = object : Filter() {

        // The constraint is never read. With three vehicles loaded, any typed text yields count 3
        // and all three items.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            filteredList = ArrayList()
            filteredList!!.addAll(allList)
            filterResults.values = filteredList
            filterResults.count = filteredList!!.size
            return filterResults
        }

        // This is the text written into the field when a suggestion is picked.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as DataVehicleList).vehicleNumber
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DataVehicleList>
            // With a count of zero, clear() is skipped and the previous suggestions stay in place.
            if (results.count > 0) {
                clear()
                for (item in filterList) {
                    add(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var convertViews = convertView
        if (convertViews == null) {
            convertViews = LayoutInflater.from(context)
                .inflate(R.layout.auto_search_adapter, parent, false)
        }
        val keyItem = convertViews!!.findViewById<View>(R.id.keyitem) as TextView
        // The match ignores case, so "enabled" passes too. A null item or status goes to the else
        // branch. The row view is still returned there; only its text is hidden.
        if (getItem(position)?.status.equals("Enabled", true)) {
            val data = getItem(position)
            keyItem.text = data!!.vehicleNumber
            keyItem.visibility = View.VISIBLE
        } else {
            keyItem.visibility = View.GONE

        }


        return convertViews
    }


}
