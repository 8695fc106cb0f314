/*
 * Pins the text form of AdEvent values built from a LoadConfig, how mergeLoadResult combines load
 * results, and that the dark colors keep the default button colors. The shared config fills every
 * field, so the first test can check the full field order.
 */
package unnamed

import io.velocityads.sdk.ads.nativead.VelocityNativeAdViewSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdEventTest {

  private val config = LoadConfig(
    AdRequestType.NATIVE, "unit-1", 2, VelocityNativeAdViewSize.MEDIUM, LoadConfig.LoadResult("req-9", "tpl-3"),
  )

  @Test
  fun eventTextListsEveryFieldInOrder() {
    assertEquals(
      "Event(event=NativeAdNetworkLoadFailed [native_ad_network_load_failed], adRequestType=NATIVE, " +
        "adUnitId=unit-1, adUnitDepth=2, requestId=req-9, adViewSize=MEDIUM, name=netA, duration=250ms, " +
        "adTemplateId=tpl-3, errorCode=7, errorReason=timeout)",
      AdEvent.NativeAdNetworkLoadFailed(config, "netA", 250, 7, "timeout").toString(),
    )
    // An event without a config prints only its name and its wire name in brackets.
    assertEquals("Event(event=InitApi [init_api])", AdEvent.InitApi.toString())
  }

  @Test
  fun eventTextSkipsDepthWithoutUnitIdRequestIdWithoutValueAndNullFields() {
    // With no unit ID, the depth of 2 is dropped. With no request ID, and with null duration and
    // error fields, those are dropped too.
    val partial = LoadConfig(AdRequestType.NATIVE, adUnitDepth = 2, loadResult = LoadConfig.LoadResult(adTemplateId = "tpl-3"))
    assertEquals(
      "Event(event=NativeAdNetworkLoadFailed [native_ad_network_load_failed], adRequestType=NATIVE, name=netA, adTemplateId=tpl-3)",
      AdEvent.NativeAdNetworkLoadFailed(partial, "netA").toString(),
    )
  }

  @Test
  fun mergeLoadResultLetsNonNullPatchFieldsWin() {
    // The patch sets only requestId, so tpl-3 is kept from the config's load result.
    assertEquals(
      config.copy(loadResult = LoadConfig.LoadResult("req-10", "tpl-3")),
      config.mergeLoadResult(LoadConfig.LoadResult(requestId = "req-10")),
    )
    val patch = LoadConfig.LoadResult(requestId = "req-10")
    // With no load result to merge into, the patch object itself becomes the load result.
    assertSame(patch, LoadConfig(AdRequestType.NATIVE).mergeLoadResult(patch).loadResult)
  }

  @Test
  fun darkColorsKeepTheDefaultButton() {
    assertEquals(SdkColors.Default.backgroundButton, SdkColors.Dark.backgroundButton)
    assertEquals(SdkColors.Default.borderButton, SdkColors.Dark.borderButton)
    assertEquals(SdkColors.Default.textOnDefault, SdkColors.Dark.textOnDefault)
  }
}
