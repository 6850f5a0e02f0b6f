/*
 * Supplies the Google Maps info window for markers, showing only the marker's title in one view
 * that is inflated at construction and reused for every marker.
 */
package com.lanrero.avtapp.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lanrero.avtapp.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MyInfoWindowAdapter(mContext: Context) :
    GoogleMap.InfoWindowAdapter {
    var mWindow: View =
        LayoutInflater.from(mContext).inflate(R.layout.marker_info_windows, null)

    private fun setInfoWindowText(marker: Marker) {

        // Title
        val title: String? = marker.title
        val tvTitle = mWindow.findViewById<TextView>(R.id.tvTitle)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        } else {
            // The view is shared, so a marker without a title must not show the last one's.
            tvTitle.text = ""
        }
    }

    /**
     * Returning a non-null view makes the map draw this layout as the whole window, frame
     * included, instead of asking getInfoContents for the inner part.
     */
    override fun getInfoWindow(marker: Marker): View {
        setInfoWindowText(marker)
        return mWindow
    }

    override fun getInfoContents(marker: Marker): View {
        setInfoWindowText(marker)
        return mWindow
    }
}
