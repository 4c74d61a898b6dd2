// Stand-in for BaseRecyclerViewAdapterHelper 3's view holder (not served here).
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A missing view gives a null-cast error, not the library's IllegalStateException.
     */
    fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
        (itemView.findViewById(viewId) as TextView).text = value
        return this
    }

    fun setImageResource(viewId: Int, imageResId: Int): BaseViewHolder {
        (itemView.findViewById(viewId) as ImageView).setImageResource(imageResId)
        return this
    }
}
