package com.jbase.base.bean

/** A brand of the brand data file: its names, its pinyin (for the letter bar) and the appliance types it makes, comma separated. */
class BrandBean(
    val id: String,
    val brand_cn: String,
    val brand_en: String,
    val pinyin: String,
    val types: String
)
