// Stand-in for the ad SDK's ad container (the SDK can't be had here): the view an ad would go in;
// no ad is shown here, so it keeps none.
package unnamed

import android.view.ViewGroup

class AdContainer {

    fun setContainer(container: ViewGroup) {}
}
