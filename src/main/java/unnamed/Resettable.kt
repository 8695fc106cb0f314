/*
 * One step of an SDK reset.
 */
package unnamed

import android.content.Context

internal interface Resettable {
  fun reset(context: Context)
}
