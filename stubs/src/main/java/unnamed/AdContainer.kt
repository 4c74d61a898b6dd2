// Stand-in for the ad SDK's ad container (the SDK can't be had here): the view an ad would go in.
package unnamed

import android.view.ViewGroup

class AdContainer {

    var container: ViewGroup? = null
        private set

    fun setContainer(container: ViewGroup) {
        this.container = container
    }
}
