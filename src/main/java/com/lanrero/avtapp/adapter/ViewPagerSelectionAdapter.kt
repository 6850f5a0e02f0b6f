/*
 * Supplies a fixed set of three intro pages to a RecyclerView-based pager. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder fills that holder's image, title and
 * subtitle according to the page position.
 */
package com.lanrero.avtapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.RowItemViewPagerBinding

class ViewPagerSelectionAdapter : RecyclerView.Adapter<ViewPagerSelectionAdapter.ViewHolder>() {
    class ViewHolder(val binding: RowItemViewPagerBinding):
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the returned view
         * itself.
         */
        return ViewHolder(
            RowItemViewPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The count is fixed at 3 to match the three branches below. Raising it without adding a
        // branch leaves the extra pages showing layout defaults or a recycled holder's old
        // content.
        return 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Any position outside 0..2 matches no branch, so the holder is left unchanged.
        when (position) {
            0->  {
                binding.imgIntro.setImageResource(R.drawable.group_img_svg)
                binding.tvIntroTitle.text = "LOCATE THE VEHICLE"
                binding.tvIntroSubTitle.text = "Example Tracker GPS solution help you to easily track your vehicle in real-time and never lose sight of it."
            }
            1-> {
                binding.imgIntro.setImageResource(R.drawable.group_1_svg)
                binding.tvIntroTitle.text = "VIEW VEHICLE HISTORY"
                binding.tvIntroSubTitle.text = "Example Tracker provides you to access your past trips, reports and analytics to keep track of your vehicle\u2019s journey anytime."
            }
            2-> {
                binding.imgIntro.setImageResource(R.drawable.group_img_2_svg)
                binding.tvIntroTitle.text = "GET PRECISE ROUTE"
                binding.tvIntroSubTitle.text = "Example Tracker helps you with the precise route followed by your vehicle and best way to your destination effortlessly."
            }
        }
    }
}
