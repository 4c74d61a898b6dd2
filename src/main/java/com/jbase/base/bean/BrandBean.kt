package com.jbase.base.bean

/** [types]: the appliance types the brand makes, comma separated. */
class BrandBean(
    val id: String,
    val brand_cn: String,
    val brand_en: String,
    val pinyin: String,
    val types: String
)
