package com.zallerix.control.vm

import androidx.lifecycle.ViewModel
import unnamed.PrefStore

class HomeViewModel : ViewModel() {

    fun isEnabled(): Boolean {
        return PrefStore.getBoolean(HomeViewModel::class.java.name, false)
    }

    fun setEnabled(enabled: Boolean) {
        PrefStore.putBoolean(HomeViewModel::class.java.name, enabled)
    }
}
