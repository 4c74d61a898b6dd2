/*
 * Gives fragments a lazyFetchData call on the first resume after each view creation and an
 * onVisible call on every resume. It also keeps a cached loading dialog, which is dismissed when
 * the view is torn down.
 */
package com.jbase.base.fragment

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.jbase.base.activity.loadingDialog

abstract class BaseFragment : Fragment() {

    private var fetched = false
    private var loading: Dialog? = null

    val isLoadingActive: Boolean
        get() = loading?.isShowing == true

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
        onVisible()
    }

    open fun lazyFetchData() {}

    open fun onVisible() {}

    fun showLoadingDialog() {
        val dialog = loading ?: loadingDialog(requireContext()).also { loading = it }
        dialog.show()
    }

    fun hideLoadingDialog() {
        loading?.dismiss()
    }

    override fun onDestroyView() {
        hideLoadingDialog()
        // Reset so that a rebuilt view fetches again on its next resume.
        fetched = false
        super.onDestroyView()
    }
}
