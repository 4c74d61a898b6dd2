/*
 * Lists the saved devices of one category, read from DeviceHistoryStore by an integer type stored
 * in the fragment arguments. lazyFetchData reads that type and wires the RecyclerView, its row tap
 * and its delete icon. loadDevices refills the list on every onVisible. Both the adapter binding
 * and the loader read deviceType, which stays -1 until lazyFetchData has run. A row tap opens the
 * device by its saveId, and the right icon opens a delete confirmation whose confirm action
 * reloads the list.
 */
package com.zallerix.control.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jbase.base.bean.DeviceBean
import com.jbase.base.fragment.BaseFragment
import com.jbase.base.fragment.LayoutBaseFragment
import com.zallerix.control.R
import com.zallerix.control.dialog.DeleteConfirmDialog
import kotlinx.android.synthetic.main.fragment_device_list.*
import unnamed.DeviceHistoryStore
import unnamed.DeviceNavigator
import unnamed.StringDecoder

class DeviceListFragment : LayoutBaseFragment() {

    /**
     * The value -1 stands for no category. The adapter's else branch binds an empty description
     * and icon 0 for it, and loadDevices passes it to the store unchanged.
     */
    private var deviceType = -1

    private val adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.q_item_index_device) {
        override fun convert(holder: BaseViewHolder, item: DeviceBean) {
            holder.setText(R.id.tvTitle, item.title)

            // Description and icon follow the device category shown by this list
            val desc: String
            val icon: Int
            // Only types 1 to 5 map to a description and icon. For example, deviceType 2 gives
            // every row the air icon, because the category belongs to the whole list, not to each
            // item.
            when (deviceType) {
                1 -> {
                    desc = StringDecoder.decode("")
                    icon = R.drawable.q_icon_tv
                }
                2 -> {
                    desc = StringDecoder.decode("")
                    icon = R.drawable.q_icon_air
                }
                3 -> {
                    desc = StringDecoder.decode("")
                    icon = R.drawable.q_icon_fan
                }
                4 -> {
                    desc = StringDecoder.decode("")
                    icon = R.drawable.q_icon_proj
                }
                5 -> {
                    desc = StringDecoder.decode("")
                    icon = R.drawable.q_icon_iptv
                }
                else -> {
                    desc = ""
                    icon = 0
                }
            }

            holder.setText(R.id.tvDesc, desc)
            holder.setImageResource(R.id.ivLogo, icon)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_list
    }

    /**
     * Builds a new fragment and stores the type under the same key that lazyFetchData reads back;
     * the receiver instance is left unchanged.
     */
    fun newInstance(deviceType: Int): BaseFragment = DeviceListFragment().apply {

        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(""), deviceType)
        arguments = bundle

    }

    override fun lazyFetchData() {
        super.lazyFetchData()

        // A missing bundle and a missing key both fall back to -1.
        deviceType = arguments?.getInt(StringDecoder.decode(""), -1) ?: -1

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // A null saveId is passed on as 0L rather than being skipped.
        adapter.setOnItemClickListener { _, _, position ->
            DeviceNavigator.instance
                .openDevice(requireActivity(), adapter.data[position].saveId ?: 0L)
        }

        // Registering the id is what lets setOnItemChildClickListener receive taps on ivRight.
        adapter.addChildClickViewIds(R.id.ivRight)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivRight) {
                val item = adapter.data[position]
                // The list is refreshed in the confirm action by rereading the store, not by
                // removing the row from the adapter here.
                DeleteConfirmDialog(requireActivity(), item.saveId ?: 0L)
                    .setConfirmAction { loadDevices() }.show()
            }
        }

    }

    override fun onVisible() {
        super.onVisible()
        // The store is reread each time onVisible is called, not once when the fragment is
        // created.
        loadDevices()
    }

    private fun loadDevices() {
        val devices = DeviceHistoryStore.getDevices(deviceType)
        // An empty result only hides the list and leaves the adapter's data in place. Rows from an
        // earlier load stay there until a later non-empty load replaces them through setList.
        if (devices.isEmpty()) {
            ivEmpty.visible()
            recyclerView.gone()
        } else {
            ivEmpty.gone()
            recyclerView.visible()
            adapter.setList(devices)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
