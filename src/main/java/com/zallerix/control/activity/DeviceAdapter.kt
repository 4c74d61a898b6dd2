/*
 * Binds each DeviceBean to one row of the layout passed in, writing title, desc and resId into
 * tvTitle, tvDesc and ivLogo. That layout must contain all three views.
 */
package com.zallerix.control.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jbase.base.bean.DeviceBean
import com.zallerix.control.R

class DeviceAdapter(layoutResId: Int) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.desc)
        holder.setImageResource(R.id.ivLogo, item.resId)
    }
}
