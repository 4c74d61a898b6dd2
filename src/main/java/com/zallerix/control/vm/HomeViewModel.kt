package com.zallerix.control.vm

import androidx.lifecycle.ViewModel
import unnamed.PrefStore
import unnamed.StringDecoder

class HomeViewModel : ViewModel() {

    fun isEnabled(): Boolean {
        return PrefStore.getBoolean(StringDecoder.decode(""), false)
    }

    fun setEnabled(enabled: Boolean) {
        PrefStore.putBoolean(StringDecoder.decode(""), enabled)
    }
}
