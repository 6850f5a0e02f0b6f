/*
 * Offers vehicle types as suggestions for an auto-complete field. allList holds a copy of the
 * constructor items. Each filter pass hands back the whole copy regardless of the typed text, and
 * publishResults clears the adapter and re-adds each entry. Every row displays vehicleType.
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
import com.lanrero.avtapp.model.DataVehicleTypeList

/**
 * A null context throws here because of the !! handed to ArrayAdapter.
 */
class AutoCompleteVehicleType(private val context: Context?, items: ArrayList<DataVehicleTypeList>) :
    ArrayAdapter<DataVehicleTypeList>(context!!, 0, items) {

    /**
     * The copy is needed because clear() in publishResults empties the adapter's own list, which
     * is the one passed in.
     */
    private val allList: ArrayList<DataVehicleTypeList> = ArrayList(items)
    private var filteredList: ArrayList<DataVehicleTypeList>? = null

    private val itemFilter: Filter = object : Filter() {

        // No matching is done. Four types yield count 4 for any constraint, including an empty
        // one.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            filteredList = ArrayList()
            filteredList!!.addAll(allList)
            filterResults.values = filteredList
            filterResults.count = filteredList!!.size
            return filterResults
        }

        // The chosen suggestion writes its vehicleType into the field.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as DataVehicleTypeList).vehicleType
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DataVehicleTypeList>
            // A zero count skips clear(), keeping the earlier entries.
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
        // The !! throws when the position holds no item.
        val data = getItem(position)
        keyItem.text = data!!.vehicleType

        return convertViews
    }

}
