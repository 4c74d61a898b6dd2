/*
 * Tests the remote screens for each device type: keys show a toast and do nothing until power is
 * on, power toggles the screen state and adShown, and the air remote keeps a temperature range and
 * exclusive modes. open builds a remote with its type number as an extra: 1 for the TV, 2 for the
 * air conditioner, 3 for the fan, 4 for the projector and 5 for the box. click performs a click
 * and then advances the main looper by 600 ms, so posted work and animations settle before the
 * assertions.
 */
package com.zallerix.control.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.Utils
import com.zallerix.control.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoteActivitiesTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // the power animations, loaded up front as a warm app has them cached
        val app = RuntimeEnvironment.getApplication()
        // fromRawResSync parses each animation on this thread, so the screens find them ready
        // instead of loading them in the background.
        LottieCompositionFactory.fromRawResSync(app, R.raw.power_on)
        LottieCompositionFactory.fromRawResSync(app, R.raw.power_off)
    }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private inline fun <reified T : Activity> open(type: Int): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java).putExtra("", type)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun airRemoteNeedsPowerKeepsTemperatureBoundsAndResetsOnPowerOff() {
        val air = open<RemoteAirActivity>(2)
        val b = air.binding
        click(b.ivHot)
        // Before power a mode key stays unselected and shows one toast.
        assertFalse(b.ivHot.isSelected)
        assertEquals(1, ShadowToast.shownToastCount())

        click(b.viewPower)
        // Power on shows the ad state and sets the defaults: 26 degrees, with cool and auto
        // selected.
        assertTrue(air.adShown)
        assertEquals("26", b.tvTemp.text.toString())
        assertTrue(b.ivCold.isSelected)
        assertTrue(b.ivAuto.isSelected)

        // From 26, ten presses reach 16 and the eleventh is held at that lower bound; from 16,
        // fourteen presses reach 30 and the fifteenth is held there.
        repeat(11) { click(b.viewSub) }
        assertEquals("16", b.tvTemp.text.toString())
        repeat(15) { click(b.viewAdd) }
        assertEquals("30", b.tvTemp.text.toString())

        click(b.ivHot)
        // Modes exclude one another: selecting heat clears cool and dry, and selecting dry clears
        // heat.
        assertTrue(b.ivHot.isSelected); assertFalse(b.ivCold.isSelected); assertFalse(b.ivWet.isSelected)
        click(b.ivWet)
        assertTrue(b.ivWet.isSelected); assertFalse(b.ivHot.isSelected)
        click(b.ivWind)
        assertTrue(b.ivWind.isSelected)

        // Each press of the wind key steps the level, read from the background drawable's resource
        // id: 1, 2, 3, then back to 1.
        val speeds = (1..4).map {
            click(b.ivWindLevel)
            shadowOf(b.ivWindLevel.background).createdFromResId
        }
        assertEquals(listOf(R.drawable.q_sel_windspeed1, R.drawable.q_sel_windspeed2,
            R.drawable.q_sel_windspeed3, R.drawable.q_sel_windspeed1), speeds)
        // Choosing a wind level clears auto, and selecting auto again clears the wind level.
        assertFalse(b.ivAuto.isSelected)
        click(b.ivAuto)
        assertTrue(b.ivAuto.isSelected); assertFalse(b.ivWindLevel.isSelected)

        // Power off resets the screen: the modes are cleared and the temperature text is blank.
        click(b.viewPower)
        assertFalse(air.adShown)
        assertFalse(b.ivWet.isSelected); assertFalse(b.ivWind.isSelected); assertFalse(b.ivAuto.isSelected)
        assertEquals("", b.tvTemp.text.toString())
    }

    @Test
    fun fanWaveNeedsPower() {
        val fan = open<RemoteFanActivity>(3)
        click(fan.binding.ivWave)
        assertFalse(fan.binding.ivWave.isSelected)
        click(fan.binding.ivPower)
        assertTrue(fan.binding.ivPower.isSelected)
        click(fan.binding.ivWave)
        assertTrue(fan.binding.ivWave.isSelected)
        // Turning power off also clears the wave key.
        click(fan.binding.ivPower)
        assertFalse(fan.binding.ivWave.isSelected)
    }

    @Test
    fun tvProjectorAndBoxKeysNeedPowerWhichTogglesTheAnimation() {
        val tv = open<RemoteTvActivity>(1)
        click(tv.binding.okText)
        // The toast count adds up within a test. After power is on, further keys leave it at 1;
        // the box's key before power takes it to 2.
        assertEquals(1, ShadowToast.shownToastCount())
        click(tv.binding.powerAnimation)
        assertTrue(tv.binding.powerAnimation.isSelected)
        click(tv.binding.okText)
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) // power and keys stay on the remote

        val projector = open<RemoteProjectorActivity>(4)
        click(projector.binding.powerAnimation)
        assertTrue(projector.adShown)
        click(projector.binding.volAddImage)
        assertEquals(1, ShadowToast.shownToastCount())

        val box = open<RemoteStbActivity>(5)
        click(box.binding.returnView)
        assertEquals(2, ShadowToast.shownToastCount())
        click(box.binding.powerAnimation)
        // Two power presses return the box to off, which also clears adShown.
        click(box.binding.powerAnimation)
        assertFalse(box.adShown)
    }

    @Test
    fun backLeavesTheRemote() {
        val fan = open<RemoteFanActivity>(3)
        fan.binding.commonTitleBar.backView.performClick()
        assertTrue(fan.isFinishing)
    }
}
