/*
 * Supplies state-name suggestions to an auto-complete field. The items are copied into allList.
 * Each filter pass returns that full copy, and publishResults refills the adapter from it, so
 * every state is offered whatever was typed. getView shows state_Name for each row.
 */
package com.lanrero.avtapp.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.lanrero.avtapp.R
import com.lanrero.avtapp.model.DataStateList

/**
 * A null context fails at construction because of the !! passed to ArrayAdapter.
 */
class AutoCompleteStateAdapter(private val context: Context?, items: ArrayList<DataStateList>) :
    ArrayAdapter<DataStateList>(context!!, 0, items) {

    /**
     * This copy survives the clear() in publishResults, which empties the list ArrayAdapter was
     * built on, so later passes still have every state.
     */
    private val allList: ArrayList<DataStateList> = ArrayList(items)
    private var filteredList: ArrayList<DataStateList>? = null

    private val itemFilter: Filter = object : Filter() {

        // The constraint is only logged, never used to narrow the list. Ten states give count 10
        // for any input.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            filteredList = ArrayList()
            filteredList!!.addAll(allList)
            Log.e("searchBlank", "con" + constraint)
            filterResults.values = filteredList
            filterResults.count = filteredList!!.size
            return filterResults
        }

        // Picking a suggestion puts this state name into the field.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as DataStateList).state_Name
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DataStateList>
            // A zero count leaves the current entries untouched because clear() is not reached.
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
        // The !! throws if no item sits at this position.
        val data = getItem(position)
        keyItem.text = data!!.state_Name

        return convertViews
    }
}
