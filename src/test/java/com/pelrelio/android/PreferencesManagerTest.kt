/*
 * Checks PreferencesManager's defaults and persistence. Before anything is set, getRate is false
 * and getotherCountry is 0. After all five values are written, a second Context for the same
 * package reads each of them back.
 */
package com.pelrelio.android

import com.pelrelio.android.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    @Test
    fun valuesReadBackAndDefaultsHoldUntilSet() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(PreferencesManager.getRate(context))
        assertEquals(0, PreferencesManager.getotherCountry(context))

        PreferencesManager.setRate(context, true)
        PreferencesManager.setlocalCountry(context, 3)
        PreferencesManager.setotherCountry(context, 7)
        PreferencesManager.setSwipe(context, true)
        PreferencesManager.setDollarSign(context, true)

        // A separate Context for the same package means the values are read from stored
        // preferences and not from the first context.
        val again = context.createPackageContext(context.packageName, 0)
        assertTrue(PreferencesManager.getRate(again))
        assertEquals(3, PreferencesManager.getlocalCountry(again))
        assertEquals(7, PreferencesManager.getotherCountry(again))
        assertTrue(PreferencesManager.getSwipe(again))
        assertTrue(PreferencesManager.getDollarSign(again))
    }
}
