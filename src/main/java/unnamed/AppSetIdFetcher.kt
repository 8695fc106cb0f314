/*
 * Suspends until Play services returns the app set ID info, then yields its id.
 */
package unnamed

import android.content.Context
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.tasks.await

internal suspend fun fetchAppSetId(
  context: Context,
): String? {
  return AppSet.getClient(context).appSetIdInfo.await().id
}
