// The views of layout fragment_device_list by their ids, as the Kotlin Android Extensions plugin
// (not to be had in a Maven build) would give them to a fragment.
package kotlinx.android.synthetic.main.fragment_device_list

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallerix.control.R

/**
 * Each read searches the fragment's view again. requireView throws before onCreateView returns or
 * after the view is destroyed, and a missing id fails here instead of giving null.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.ivEmpty: ImageView get() = requireView().findViewById(R.id.ivEmpty)
