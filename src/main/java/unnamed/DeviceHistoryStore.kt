/*
 * Keeps a list of DeviceBean records as one JSON array in PrefStore under storageKey. Every change
 * reads the whole list through getDevices, edits it in memory and writes the full array back.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.jbase.base.bean.DeviceBean

object DeviceHistoryStore {

    @JvmField
    val storageKey: String = StringDecoder.decode("")

    fun addDevice(bean: DeviceBean) {
        val infos = getDevices()
        infos.add(bean)
        PrefStore.put(storageKey, JSON.toJSONString(infos))
    }

    fun removeDevice(saveId: Long) {
        val infos = getDevices()
        // If several entries share a saveId, the loop keeps the last match, so only that one is
        // removed; nothing is written when none match.
        var indexTarget = -1
        infos.forEachIndexed { index, deviceBean ->
            if (deviceBean.saveId == saveId) {
                indexTarget = index
            }
        }
        if (indexTarget >= 0) {
            infos.removeAt(indexTarget)
            PrefStore.put(storageKey, JSON.toJSONString(infos))
        }
    }

    fun getDevices(selectApplianceType: Int? = -1): ArrayList<DeviceBean> {
        val devicesJson = PrefStore.get(storageKey, "")
        if (devicesJson.isEmpty()) {
            return ArrayList()
        }
        val devices = JSON.parseArray(devicesJson, DeviceBean::class.java)
        // Newest first: comparing old to now sorts saveId descending, e.g. ids 3, 9, 5 become 9,
        // 5, 3.
        if (devices.size > 1) {
            devices.sortWith(Comparator { now, old -> compareValues(old.saveId, now.saveId) })
        }
        // A negative type (the default -1) returns all devices; zero or more keeps only entries
        // with that applianceType.
        return if (selectApplianceType!! >= 0) {
            val infos = ArrayList<DeviceBean>()
            for (item in devices) {
                if (selectApplianceType == item.applianceType) {
                    infos.add(item)
                }
            }
            infos
        } else {
            devices as ArrayList<DeviceBean>
        }
    }
}
