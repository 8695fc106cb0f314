/*
 * The SDK's own log listener, writing each call to Logcat at its level, with the error's stack
 * trace after the message when there is one.
 */
package unnamed

import android.util.Log

internal object LogcatListener : LogListener {

  override fun info(tag: String, message: String) {
    Log.i(tag, message)
  }

  override fun debug(tag: String, message: String) {
    Log.d(tag, message)
  }

  override fun log(tag: String, message: String, level: Int, error: Throwable?) {
    Log.println(level, tag, if (error == null) message else "$message\n${Log.getStackTraceString(error)}")
  }

  override fun logException(tag: String, message: String, level: Int, error: Exception?) =
    log(tag, message, level, error)
}
