/*
 * Receives each SDK log call from VelocityLog; level is an android.util.Log priority.
 */
package unnamed

internal interface LogListener {
  fun info(tag: String, message: String)
  fun debug(tag: String, message: String)
  fun log(tag: String, message: String, level: Int, error: Throwable?)
  fun logException(tag: String, message: String, level: Int, error: Exception?)
}
