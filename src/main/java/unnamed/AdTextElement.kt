/*
 * One text element of a native ad.
 */
package unnamed

internal data class AdTextElement(
  val text: String,
)
