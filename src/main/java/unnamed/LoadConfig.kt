/*
 * Describes one ad load request and a result record that later load steps patch field by field.
 */
package unnamed

import io.velocityads.sdk.ads.nativead.VelocityNativeAdViewSize

data class LoadConfig(
  val adRequestType: AdRequestType,
  val adUnitId: String? = null,
  val adUnitDepth: Int? = null,
  val velocityNativeAdViewSize: VelocityNativeAdViewSize? = null,
  val loadResult: LoadResult? = null,
) {

  internal fun mergeLoadResult(patch: LoadResult): LoadConfig {
    // Non-null patch fields win: patch (b, null) over (a, t) gives (b, t); with no prior result
    // the patch is used as is.
    val newLoadResult = loadResult?.let {
      LoadResult(
        requestId = patch.requestId ?: it.requestId,
        adTemplateId = patch.adTemplateId ?: it.adTemplateId,
      )
    } ?: patch
    return copy(loadResult = newLoadResult)
  }

  data class LoadResult(
    val requestId: String? = null,
    val adTemplateId: AdTemplateId? = null,
  )
}
