/*
 * Resolves the WebView user agent once per refresh window and keeps it in the SDK's preferences.
 */
package unnamed

import android.content.Context
import android.webkit.WebSettings
import java.util.concurrent.atomic.AtomicBoolean

internal object UserAgentProvider {

  /** True while a resolve runs. */
  val isResolving = AtomicBoolean(false)

  suspend fun initialize(context: Context) {
    PreferencesStore.init(context)
    if (isResolving.compareAndSet(false, true)) {
      resolveUserAgent(context)
    }
  }

  fun fetchUserAgent(context: Context, cached: String?) {
    try {
      val userAgent = try {
        WebSettings.getDefaultUserAgent(context)
      } catch (e: Exception) {
        cached
      }
      PreferencesStore.prefs?.edit()
        ?.putString("velocity_user_agent", userAgent)
        ?.putLong("velocity_user_agent_fetched_at_ms", System.currentTimeMillis())
        ?.apply()
    } finally {
      isResolving.set(false)
    }
  }
}
