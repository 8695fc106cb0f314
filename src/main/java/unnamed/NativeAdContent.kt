/*
 * Groups the six text elements a native ad displays, brand name through call-to-action button.
 */
package unnamed

internal class NativeAdContent(
  val brandName: AdTextElement,
  val sponsoredLabel: AdTextElement,
  val sponsoredBadgeText: AdTextElement,
  val title: AdTextElement,
  val description: AdTextElement,
  val ctaButton: AdTextElement,
)
