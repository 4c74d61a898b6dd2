/*
 * Lets the user pick a brand from a fixed hot grid, a full list loaded for the incoming source
 * type, or live search results, then opens MatchActivity with the chosen brand name and that
 * source type. initView attaches the three adapters, shows the brand list panel and installs the
 * letter bar, search box and click listeners. initData reads the source type and fills the hot and
 * full lists. Text typed into the search box sets the shared keyword, asks the repository for
 * matches and switches panels through setState; repository callbacks are posted to the main thread
 * before any adapter or view is touched.
 */
package com.zallerix.control.activity

import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jbase.base.bean.BrandBean
import com.jbase.base.view.LetterBar
import com.zallerix.control.R
import com.zallerix.control.databinding.ActivityChooseBrandBinding
import java.util.regex.Pattern
import unnamed.BrandRepository
import unnamed.HandlerUtils
import unnamed.StringDecoder
import unnamed.toSearchKeyword

/**
 * 选择品牌页面
 */
class ChooseBrandActivity : AbstractActivity<ActivityChooseBrandBinding>() {

    private var state = 1//1=品牌列表, 2=无结果, 3=结果列表
    private var sourceType = -1
    private var keyword = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityChooseBrandBinding {
        return ActivityChooseBrandBinding.inflate(inflater)
    }

    override fun initView() {
        binding.hotBrandList.layoutManager = GridLayoutManager(this, 4)
        binding.hotBrandList.adapter = adapterHot
        binding.allBrandList.layoutManager = LinearLayoutManager(this)
        binding.allBrandList.adapter = adapterList
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapterSearchList

        setState(1)
        initLetterBar()
        initEditText()
        initItemClicks()
    }

    override fun initData() {
        // Falls back to -1 when the extra is missing; the value is reused for loading, every
        // search and the intent sent by openMatchActivity.
        sourceType = intent.getIntExtra(StringDecoder.decode(""), -1)
        BrandRepository.loadBrands(sourceType) {
            // The repository callback may arrive off the main thread, so the adapter update is
            // posted back to it.
            HandlerUtils.runOnMainThread { adapterList.setList(it) }
        }
        //设置热门标签
        val hots = ArrayList<BrandBean>()
        // The hot entries are built here rather than loaded, and the hot adapter shows only each
        // entry's brand_cn.
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        hots.add(BrandBean("", StringDecoder.decode(""), "", "", ""))
        adapterHot.setList(hots)
    }

    /**
     * RecyclerView的适配器
     */
    private val adapterHot = object : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.q_item_brand_hot) {
        override fun convert(helper: BaseViewHolder, item: BrandBean) {
            helper.setText(R.id.tv_text, item.brand_cn)
        }
    }
    private val adapterList = object : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.q_item_brand_list) {
        override fun convert(helper: BaseViewHolder, item: BrandBean) {
            helper.setText(R.id.tv_text, item.brand_cn)
        }
    }
    private val adapterSearchList = object : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.q_item_brand_search) {
        override fun convert(helper: BaseViewHolder, item: BrandBean) {
            val content = item.brand_cn
            // The current keyword is compiled as a regex and every match start is collected; for
            // keyword "a" in "banana" the starts are 1, 3 and 5, giving coloured ranges [1,2),
            // [3,4) and [5,6).
            val m = Pattern.compile(keyword).matcher(content)
            val keywords = arrayListOf<Int>()
            var start: Int
            while (m.find()) {
                start = m.start()
                keywords.add(start)
            }
            val style = SpannableString(content)
            keywords.forEach {
                // The span length is keyword.length, not the length of the match itself, so each
                // highlight covers exactly as many characters as the typed keyword.
                style.setSpan(ForegroundColorSpan(ContextCompat.getColor(helper.itemView.context, R.color.colorAccent)), it, keyword.length + it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            helper.setText(R.id.tv_text, style)
        }
    }

    /**
     * 初始化字母条
     */
    private fun initLetterBar() {
        binding.letterBar.setOnLetterChangeListener(object : LetterBar.OnLetterChangeListener {
            override fun onLetterSelected(letter: String) {}

            override fun onLetterChanged(letter: String) {
                // Scans the full list in order and scrolls to the first brand whose upper-cased
                // pinyin starts with the letter; when nothing matches the list does not move.
                for ((i, bean) in adapterList.data.withIndex()) {
                    val pinyin = bean.pinyin.uppercase()
                    if (pinyin.startsWith(letter)) {
                        binding.allBrandList.scrollToPosition(i)
                        break
                    }
                }
            }
        })
    }

    /**
     * 搜索关键字编辑框
     */
    private fun initEditText() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // keyword is shared with adapterSearchList, so rows bound later highlight whatever
                // was typed most recently.
                keyword = s.toString().toSearchKeyword()
                if (keyword.isEmpty()) {
                    // An empty keyword returns to the brand list without querying the repository.
                    setState(1)
                } else {
                    // Captures the keyword this request was made for, so its result can be
                    // compared with the latest one when it arrives.
                    val searched = keyword
                    BrandRepository.searchBrands(sourceType, searched) {
                        HandlerUtils.runOnMainThread {
                            // Drops results for an outdated keyword; without this a slow earlier
                            // search could replace the results of a newer one.
                            if (searched != keyword) return@runOnMainThread
                            if (it.isEmpty()) {
                                // No matches shows the not-found text and leaves the previous
                                // result list untouched but hidden.
                                setState(2)
                            } else {
                                setState(3)
                                adapterSearchList.setList(it)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 选择页面显示状态
     */
    private fun setState(st: Int) {
        // Only 1, 2 and 3 change visibility; any other value is stored but leaves all three panels
        // as they are.
        state = st
        when (st) {
            1 -> {
                binding.llBrandList.visible()
                binding.noFoundText.gone()
                binding.resultList.gone()
            }
            2 -> {
                binding.llBrandList.gone()
                binding.noFoundText.visible()
                binding.resultList.gone()
            }
            3 -> {
                binding.llBrandList.gone()
                binding.noFoundText.gone()
                binding.resultList.visible()
            }
        }
    }

    private fun initItemClicks() {
        // All three lists route taps to the same opener; the cast is needed because the listener
        // receives the adapter with a generic item type.
        adapterHot.setOnItemClickListener { adapter, _, position ->
            openMatchActivity(adapter.data[position] as BrandBean)
        }
        adapterList.setOnItemClickListener { adapter, _, position ->
            openMatchActivity(adapter.data[position] as BrandBean)
        }
        adapterSearchList.setOnItemClickListener { adapter, _, position ->
            openMatchActivity(adapter.data[position] as BrandBean)
        }
    }

    private fun openMatchActivity(bean: BrandBean) {
        val intent = Intent(this, MatchActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), sourceType)
        // The key is the BrandBean class name, but the value put under it is only the brand_cn
        // string, not the bean.
        intent.putExtra(BrandBean::class.java.name, bean.brand_cn)
        ActivityUtils.startActivity(this, intent)
    }

}
