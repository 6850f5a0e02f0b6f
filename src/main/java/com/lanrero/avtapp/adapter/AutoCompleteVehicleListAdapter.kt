/*
 * Backs an auto-complete field that suggests vehicle numbers. It keeps a private copy of the
 * vehicles, returns all of them from every filter pass, and reloads the adapter from that copy in
 * publishResults, so no typed text narrows the list. Rows for vehicles whose status is not
 * "Enabled" keep their place but show no text.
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
 * Construction throws if context is null, because of the !! in the superclass call.
 */
class AutoCompleteVehicleListAdapter(private val context: Context?, items: ArrayList<DataVehicleList>) :
    ArrayAdapter<DataVehicleList>(context!!, 0, items) {

    /**
     * This copy is independent of the list given to ArrayAdapter, which clear() empties on every
     * publish; filtering reads only from this copy.
     */
    private val allList: ArrayList<DataVehicleList> = ArrayList(items)
    private var filteredList: ArrayList<DataVehicleList>? = null

    private val itemFilter: Filter = object : Filter() {

        // Filtering ignores the constraint. For example, five vehicles give five results whether
        // the text is "" or "AB".
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            filteredList = ArrayList()
            filteredList!!.addAll(allList)
            filterResults.values = filteredList
            filterResults.count = filteredList!!.size
            return filterResults
        }

        // This vehicle number replaces the typed text once a suggestion is chosen.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as DataVehicleList).vehicleNumber
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DataVehicleList>
            // No results means nothing is cleared, so the last shown items remain.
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
        // The check is case-insensitive. A missing item or a null status counts as not enabled and
        // sets the text to GONE, while the row itself is still returned.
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
