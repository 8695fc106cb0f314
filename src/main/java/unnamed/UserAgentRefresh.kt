/*
 * Decides whether the stored user agent can be reused or must be fetched again, using a refresh
 * window in hours from SDK settings.
 */
package unnamed

import android.content.Context

internal suspend fun resolveUserAgent(
  context: Context,
) {
  // The fetch always gets the application context, even when an Activity context was passed in.
  val applicationContext = context.applicationContext
  if (context !== applicationContext) {
    VelocityLog.debug(
      "UserAgentProvider",
      "resolveUserAgent: substituting applicationContext to avoid Activity leak",
    )
  }
  val ttlHours = SdkSettings.getLong("userAgentRefreshHours", 168L)
  val cached = PreferencesStore.getString("velocity_user_agent")
  val fetchedAt = PreferencesStore.prefs?.getLong("velocity_user_agent_fetched_at_ms", 0L) ?: 0L
  // A cached user agent that is still within its refresh window is reused as is.
  if (CacheTtl.isWithinTtl(ttlHours, fetchedAt) && !cached.isNullOrEmpty()) {
    // Clears the resolving flag here because no fetch is started.
    UserAgentProvider.isResolving.set(false)
  } else {
    UserAgentProvider.fetchUserAgent(applicationContext, cached)
  }
}
