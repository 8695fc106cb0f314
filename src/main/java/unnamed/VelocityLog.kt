/*
 * Fans each log call out to every registered listener, prefixing the tag with the SDK name.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

object VelocityLog {

  /**
   * A copy-on-write list lets listeners be added or cleared while a log call is iterating it.
   */
  internal val listeners = CopyOnWriteArrayList<LogListener>(listOf(LogcatListener))

  fun info(tag: String, message: String) {
    // An empty tag gives just "VelocityAdsSDK"; tag "Net" gives "VelocityAdsSDK-Net".
    listeners.forEach { listener ->
      listener.info("VelocityAdsSDK${if (tag.isEmpty()) "" else "-$tag"}", message)
    }
  }

  fun debug(tag: String, message: String) {
    listeners.forEach { listener ->
      listener.debug("VelocityAdsSDK${if (tag.isEmpty()) "" else "-$tag"}", message)
    }
  }

  fun log(
    tag: String = "",
    message: String,
    level: Int,
    error: Throwable? = null,
  ) {
    listeners.forEach { listener ->
      listener.log("VelocityAdsSDK${if (tag.isEmpty()) "" else "-$tag"}", message, level, error)
    }
  }

  fun logException(
    tag: String = "",
    message: String,
    level: Int,
    error: Exception? = null,
  ) {
    listeners.forEach { listener ->
      listener.logException("VelocityAdsSDK${if (tag.isEmpty()) "" else "-$tag"}", message, level, error)
    }
  }

  /**
   * Internal shorthands log with an empty tag, so listeners see the bare SDK name as the label.
   */
  internal fun info(message: String) = info("", message)
  internal fun debug(message: String) = debug("", message)
}
