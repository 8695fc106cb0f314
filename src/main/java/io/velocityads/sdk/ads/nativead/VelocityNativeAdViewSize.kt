/*
 * The size of view a native ad is loaded for.
 */
package io.velocityads.sdk.ads.nativead

enum class VelocityNativeAdViewSize {
  SMALL,
  MEDIUM,
  LARGE,
}
