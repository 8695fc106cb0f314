/*
 * Checks that VelocityLog calls reach Logcat through LogcatListener, read back with ShadowLog, and
 * that a listeners reset leaves nothing logged.
 */
package unnamed

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VelocityLogTest {

  private fun sdkLogs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

  @Test
  fun logCallsReachLogcatUnderTheSdkTag() {
    VelocityLog.info("Net", "hi")
    VelocityLog.log("Net", "slow", Log.WARN)
    // An empty tag gives the bare SDK tag, as does the logException call without one.
    VelocityLog.debug("", "dbg")
    VelocityLog.logException(message = "failed", level = Log.ERROR, error = IllegalStateException("boom"))

    assertEquals(listOf(Log.INFO to "hi", Log.WARN to "slow"), sdkLogs("VelocityAdsSDK-Net"))
    val bare = sdkLogs("VelocityAdsSDK")
    assertEquals(listOf(Log.DEBUG, Log.ERROR), bare.map { it.first })
    assertEquals("dbg", bare[0].second)
    // The stack trace follows the message after a newline, so only its start is fixed.
    assertTrue(bare[1].second.startsWith("failed\njava.lang.IllegalStateException: boom"))
  }

  @Test
  fun resetLeavesNoListener() {
    try {
      LogListenersReset().reset(RuntimeEnvironment.getApplication())
      VelocityLog.info("Net", "hi")
      assertEquals(emptyList<Any>(), sdkLogs("VelocityAdsSDK-Net"))
    } finally {
      // Puts the Logcat listener back for the other tests.
      VelocityLog.listeners.add(LogcatListener)
    }
  }
}
