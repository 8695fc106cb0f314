/*
 * Runs initializeSdk against preferences seeded with a user agent stored an hour ago, covering
 * both branches of the refresh window. With the default window, the stored agent and its time
 * stay. A zero-hour window makes any age count as expired, so the WebView agent and a new fetch
 * time are written.
 */
package unnamed

import android.webkit.WebSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserAgentTest {

  private val context = RuntimeEnvironment.getApplication()
  /**
   * One hour is well inside the default window of 168 hours.
   */
  private val anHourAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)

  @Before
  fun storeAnAgentFetchedAnHourAgo() {
    PreferencesStore.init(context)
    // commit writes at once, so the values are there before initializeSdk reads them. clear drops
    // keys such as userAgentRefreshHours left by the other test, because PreferencesStore keeps
    // its first instance.
    PreferencesStore.prefs!!.edit().clear()
      .putString("velocity_user_agent", "stored-agent")
      .putLong("velocity_user_agent_fetched_at_ms", anHourAgo)
      .commit()
  }

  @Test
  fun agentWithinTheDefaultWindowIsKept() {
    runBlocking { initializeSdk(context) }

    assertEquals("stored-agent", PreferencesStore.getString("velocity_user_agent"))
    assertEquals(anHourAgo, PreferencesStore.prefs!!.getLong("velocity_user_agent_fetched_at_ms", 0L))
    assertFalse(UserAgentProvider.isResolving.get())
  }

  @Test
  fun agentPastAZeroHourWindowIsFetchedAgain() {
    // SdkSettings reads this key from the same preferences. With 0 hours, the age check in
    // isWithinTtl fails for any age.
    PreferencesStore.prefs!!.edit().putLong("userAgentRefreshHours", 0L).commit()

    runBlocking { initializeSdk(context) }

    assertEquals(WebSettings.getDefaultUserAgent(context), PreferencesStore.getString("velocity_user_agent"))
    assertFalse(anHourAgo == PreferencesStore.prefs!!.getLong("velocity_user_agent_fetched_at_ms", 0L))
    // Both branches must clear the flag, or the next initialize would skip resolving.
    assertFalse(UserAgentProvider.isResolving.get())
  }
}
