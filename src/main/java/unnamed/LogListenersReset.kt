/*
 * Reset step that removes every listener from the shared SDK log.
 */
package unnamed

import android.content.Context

internal class LogListenersReset : Resettable {

  override fun reset(context: Context) {
    VelocityLog.listeners.clear()
  }
}
