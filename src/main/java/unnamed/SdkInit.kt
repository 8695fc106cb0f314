/*
 * SDK start-up step that just initializes the user agent provider.
 */
package unnamed

import android.content.Context

internal suspend fun initializeSdk(
  context: Context,
) = UserAgentProvider.initialize(context)
