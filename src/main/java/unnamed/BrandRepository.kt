/*
 * Reads the brand list from a bundled JSON asset once and keeps it sorted by pinyin. Lookups and
 * searches for an appliance type run on one background thread, so callbacks arrive off the main
 * thread and in request order.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.jbase.base.bean.BrandBean
import java.util.concurrent.Executors

object BrandRepository {

    private const val BRAND_FILE = "brands.json"

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Volatile so that the list published by the worker thread is seen whole. Only that single
     * thread writes it, so the asset is read once.
     */
    @Volatile
    private var brands: List<BrandBean>? = null

    fun loadBrands(applianceType: Int, callback: (List<BrandBean>) -> Unit) {
        executor.execute { callback(brandsOf(applianceType)) }
    }

    /** The brands of [applianceType] whose name holds [keyword], or whose pinyin starts with it. */
    fun searchBrands(applianceType: Int, keyword: String, callback: (List<BrandBean>) -> Unit) {
        executor.execute {
            callback(brandsOf(applianceType).filter {
                it.brand_cn.contains(keyword, true) || it.brand_en.contains(keyword, true) ||
                    it.pinyin.startsWith(keyword, true)
            })
        }
    }

    private fun brandsOf(applianceType: Int): List<BrandBean> =
        readBrands().filter { applianceType.toString() in it.types.split(",") }

    private fun readBrands(): List<BrandBean> = brands ?: run {
        val text = Utils.getApp().assets.open(BRAND_FILE).bufferedReader().use { it.readText() }
        JSON.parseArray(text).map {
            val brand = it as com.alibaba.fastjson.JSONObject
            BrandBean(
                brand.getString("id"), brand.getString("brand_cn"), brand.getString("brand_en"),
                brand.getString("pinyin"), brand.getString("types")
            )
        }.sortedBy { it.pinyin.lowercase() }.also { brands = it }
    }
}

/** A typed search text as a keyword: trimmed, letters and digits only, so that it is also a plain pattern. */
fun String.toSearchKeyword(): String = trim().filter { it.isLetterOrDigit() }
