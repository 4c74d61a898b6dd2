/*
 * Runs the shortcut home layout's view binding under Robolectric. It checks that each field is the
 * view with the matching id, that inflating with attach adds the root to the parent, and that
 * binding a view without those ids throws.
 */
package com.tool.shortcut

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.tool.shortcut.databinding.ActivityHomeShortcutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityHomeShortcutBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateHandsBackEachViewOfTheLayout() {
        val binding = ActivityHomeShortcutBinding.inflate(inflater)
        val root = binding.root
        assertSame(root.findViewById(R.id.fl_ad_container), binding.adContainer)
        assertSame(root.findViewById(R.id.group_finish), binding.finishGroup)
        assertSame(root.findViewById(R.id.progress_loading), binding.loadingProgress)
        assertSame(root.findViewById(R.id.tv_loading_tip), binding.loadingTipText)
    }

    @Test
    fun attachToParentAddsTheRoot() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // With attach set to true, the root becomes the parent's only child, while binding.root is
        // still the inflated layout and not the parent.
        val binding = ActivityHomeShortcutBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
        assertSame(binding.root, parent.getChildAt(0))
    }

    @Test(expected = NullPointerException::class)
    fun bindingAViewWithoutTheIdsFails() {
        val other = FrameLayout(RuntimeEnvironment.getApplication())
        // This lone FrameLayout has no children, so the views the binding requires are absent.
        other.id = R.id.fl_particles
        ActivityHomeShortcutBinding.bind(other)
    }
}
