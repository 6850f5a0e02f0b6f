/*
 * Fills a spinner from a fixed list of strings, with one layout for the closed spinner and another
 * for each row of the open list. Both methods reuse convertView by binding to it rather than
 * inflating a new view.
 */
package com.lanrero.avtapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lanrero.avtapp.databinding.CustomSpinnerAdapterDropdownBinding
import com.lanrero.avtapp.databinding.SpinnerItemTextBinding

/**
 * Spinner adapter for a fixed list of words: the chosen word shows as spinner_item_text, the open
 * list's rows as custom_spinner_adapter_dropdown.
 */
class CustomSpinnerDropDownAdapter(context: Context, private val list: List<String>) :
    ArrayAdapter<String>(context, 0, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            SpinnerItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            // bind needs convertView to be the root of a spinner_item_text layout, such as a view
            // returned earlier by this method.
            SpinnerItemTextBinding.bind(convertView)
        }
        // position indexes the constructor's list directly, and ArrayAdapter is given the same
        // list, so its count matches this lookup.
        binding.headerView.text = list[position]
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            CustomSpinnerAdapterDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            CustomSpinnerAdapterDropdownBinding.bind(convertView)
        }
        binding.headerView.text = list[position]
        return binding.root
    }
}
