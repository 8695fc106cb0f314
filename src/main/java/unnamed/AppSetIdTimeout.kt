/*
 * Caps the app set ID fetch at 100 ms, throwing a timeout cancellation on expiry.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeout

internal suspend fun fetchAppSetIdWithTimeout(
  context: Context,
): String? = withTimeout(100L) {
  fetchAppSetId(context)
}
