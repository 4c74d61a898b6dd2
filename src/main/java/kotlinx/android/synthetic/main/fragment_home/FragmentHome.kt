// The views of layout fragment_home by their ids, as the Kotlin Android Extensions plugin (not to be
// had in a Maven build) would give them to a fragment.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.zallerix.control.R

/**
 * Each property searches the fragment's view on every read and throws from requireView when the
 * fragment has no view, as before onCreateView or after onDestroyView.
 */
val Fragment.fl_top_ad: FrameLayout get() = requireView().findViewById(R.id.fl_top_ad)
val Fragment.llSearch: View get() = requireView().findViewById(R.id.llSearch)
val Fragment.llAdd: View get() = requireView().findViewById(R.id.llAdd)
val Fragment.ivFeedback: View get() = requireView().findViewById(R.id.ivFeedback)
val Fragment.guideLottie: LottieAnimationView get() = requireView().findViewById(R.id.guideLottie)
/**
 * Each of these is a separate lookup that needs the layout to hold that id; a missing id fails at
 * the non-null return type instead of giving null.
 */
val Fragment.view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
