/*
 * Feeds DataImeiNumber items to an auto-complete field, showing each item's imeiNumber in the
 * auto_search_adapter row. The list passed in backs the ArrayAdapter, and allList is a separate
 * copy of it. A filter pass builds its result from all of allList, and publishResults clears the
 * adapter and adds that result back. convertResultToString gives the field the chosen imeiNumber.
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
import com.lanrero.avtapp.model.DataImeiNumber

/**
 * context!! throws if the caller passes null. Resource id 0 is not used, because getView inflates
 * its own layout.
 */
class AutoCompleteImeiNumber(private val context: Context?, items: ArrayList<DataImeiNumber>) :
    ArrayAdapter<DataImeiNumber>(context!!, 0, items) {

    /**
     * A copy is needed so that the clear() in publishResults cannot lose the original numbers.
     */
    private val allList: ArrayList<DataImeiNumber> = ArrayList(items)
    /**
     * Set to a new list on every performFiltering call.
     */
    private var filteredList: ArrayList<DataImeiNumber>? = null
    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.auto_search_adapter, parent, false)
        }
        // The row comes from convertView or from a new inflation, and keyitem shows the number.
        val key = view!!.findViewById<View>(R.id.keyitem) as TextView
        key.text = getItem(position)!!.imeiNumber
        return view
    }

    private val itemFilter: Filter = object : Filter() {
        // Every run returns all of allList, whatever the constraint holds. Four IMEI numbers give
        // a count of 4.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            filteredList = ArrayList()
            filteredList!!.addAll(allList)
            results.values = filteredList
            results.count = filteredList!!.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DataImeiNumber>

            // A zero count, possible only with an empty allList, leaves the adapter unchanged.
            if (results.count > 0) {
                clear()
                for (item in filterList) {
                    add(item)
                    notifyDataSetChanged()
                }
            }
        }

        // This value becomes the field's text after a number is chosen.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as DataImeiNumber).imeiNumber
        }
    }
}
