/*
 * Single-method callback; implementers act in onShow, which takes no arguments.
 */
package unnamed

interface OnShowListener {

    fun onShow()
}
