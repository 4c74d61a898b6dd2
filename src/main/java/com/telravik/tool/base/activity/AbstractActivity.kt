/*
 * Fixes the startup order for binding-based activities. The binding is inflated and its root
 * becomes the content view, then initView, initData and onAfterInit run in turn, so each hook can
 * use binding.
 */
package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    open fun initView() {}

    open fun initData() {}

    open fun onAfterInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        onAfterInit()
    }
}
