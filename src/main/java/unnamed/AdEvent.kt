/*
 * Models ad lifecycle and SDK log events as a closed set of immutable records, where each record
 * fixes its EventType and picks which of the shared optional fields it carries. Subclasses
 * override the open properties and also pass them to the base constructor. The base's toString
 * then reads those properties, skips any that are null, and renders every event as one
 * comma-separated line. A field added to a subclass appears in that text only if toString also
 * reads it.
 */
package unnamed

import unnamed.EventType.*

sealed class AdEvent(
  val eventType: EventType,
  open val loadConfig: LoadConfig? = null,
  open val networkName: String? = null,
  open val duration: Long? = null,
  open val errorCode: Int? = null,
  open val errorReason: String? = null,
) {
  companion object {
    /**
     * Renders one label/value pair as label=value, using the value's own string form.
     */
    private fun formatPair(pair: Pair<String, Any>): CharSequence = with(pair) { "$first=$second" }
  }

  // Has no payload, so its text holds only the event entry, built from the class name InitApi and
  // the value of INIT_API.
  object InitApi : AdEvent(
    eventType = INIT_API
  )

  // Error code and reason are optional and may each be missing from the text, while duration is
  // always printed.
  data class InitCallbackFailed(
    override val duration: Long,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = INIT_CALLBACK_FAILED,
    duration = duration,
    errorCode = errorCode,
    errorReason = errorReason
  )

  data class InitCallbackSuccess(
    override val duration: Long,
  ) : AdEvent(
    eventType = INIT_CALLBACK_SUCCESS,
    duration = duration
  )

  // Has the same shape as NativeAdAuctionNoFill below; only the event type tells an auction
  // failure from a no-fill.
  data class NativeAdAuctionFailed(
    override val loadConfig: LoadConfig,
    override val duration: Long,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = NATIVE_AD_AUCTION_FAILED,
    loadConfig = loadConfig,
    duration = duration,
    errorCode = errorCode,
    errorReason = errorReason
  )

  data class NativeAdAuctionNoFill(
    override val loadConfig: LoadConfig,
    override val duration: Long,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = NATIVE_AD_AUCTION_NO_FILL,
    loadConfig = loadConfig,
    duration = duration,
    errorCode = errorCode,
    errorReason = errorReason
  )

  // Request events carry no duration; only the outcome events that follow them record one.
  data class NativeAdAuctionRequest(
    override val loadConfig: LoadConfig,
  ) : AdEvent(
    eventType = NATIVE_AD_AUCTION_REQUEST,
    loadConfig = loadConfig
  )

  data class NativeAdAuctionSuccess(
    override val loadConfig: LoadConfig,
    override val duration: Long,
  ) : AdEvent(
    eventType = NATIVE_AD_AUCTION_SUCCESS,
    loadConfig = loadConfig,
    duration = duration
  )

  data class NativeAdLoadApi(
    override val loadConfig: LoadConfig,
  ) : AdEvent(
    eventType = NATIVE_AD_LOAD_API,
    loadConfig = loadConfig
  )

  data class NativeAdLoadCallbackFailed(
    override val loadConfig: LoadConfig,
    override val duration: Long,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = NATIVE_AD_LOAD_CALLBACK_FAILED,
    loadConfig = loadConfig,
    duration = duration,
    errorCode = errorCode,
    errorReason = errorReason
  )

  data class NativeAdLoadCallbackSuccess(
    override val loadConfig: LoadConfig,
    override val duration: Long,
  ) : AdEvent(
    eventType = NATIVE_AD_LOAD_CALLBACK_SUCCESS,
    loadConfig = loadConfig,
    duration = duration
  )

  data class NativeAdNetworkAdClicked(
    override val loadConfig: LoadConfig,
    override val networkName: String,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_AD_CLICKED,
    loadConfig = loadConfig,
    networkName = networkName
  )

  // Has no duration, unlike the load outcomes.
  data class NativeAdNetworkClickTrackingFailed(
    override val loadConfig: LoadConfig,
    override val networkName: String,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_CLICK_TRACKING_FAILED,
    loadConfig = loadConfig,
    networkName = networkName,
    errorCode = errorCode,
    errorReason = errorReason
  )

  // Unlike the other network outcomes, duration is nullable here, so a failure can be reported
  // without timing.
  data class NativeAdNetworkLoadFailed(
    override val loadConfig: LoadConfig,
    override val networkName: String,
    override val duration: Long? = null,
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_LOAD_FAILED,
    loadConfig = loadConfig,
    networkName = networkName,
    duration = duration,
    errorCode = errorCode,
    errorReason = errorReason
  )

  data class NativeAdNetworkLoadRequest(
    override val loadConfig: LoadConfig,
    override val networkName: String,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_LOAD_REQUEST,
    loadConfig = loadConfig,
    networkName = networkName
  )

  data class NativeAdNetworkLoadSuccess(
    override val loadConfig: LoadConfig,
    override val networkName: String,
    override val duration: Long,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_LOAD_SUCCESS,
    loadConfig = loadConfig,
    networkName = networkName,
    duration = duration
  )

  data class NativeAdNetworkAdShown(
    override val loadConfig: LoadConfig,
    override val networkName: String,
  ) : AdEvent(
    eventType = NATIVE_AD_NETWORK_AD_SHOWN,
    loadConfig = loadConfig,
    networkName = networkName
  )

  // Carries neither loadConfig nor networkName, so the text holds at most the event, errorCode and
  // errorReason.
  data class SdkLogError(
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = SDK_LOG_ERROR,
    errorCode = errorCode,
    errorReason = errorReason
  )

  data class SdkLogWarning(
    override val errorCode: Int? = null,
    override val errorReason: String? = null,
  ) : AdEvent(
    eventType = SDK_LOG_WARNING,
    errorCode = errorCode,
    errorReason = errorReason
  )

  // Final so that the data subclasses keep this format instead of generating their own
  final override fun toString() = buildList {
    // this@AdEvent::class resolves to the runtime subclass, so the label names the concrete event,
    // such as NativeAdLoadApi, followed by the event type's value in brackets.
    add("event" to "${this@AdEvent::class.simpleName} [${eventType.value}]")
    // Every loadConfig entry is skipped together when the event has no loadConfig, as with the
    // init and log events.
    loadConfig?.let { config ->
      add("adRequestType" to config.adRequestType)
      // adUnitDepth is nested under adUnitId, so a depth is never printed without a unit id.
      config.adUnitId?.let { adUnitId ->
        add("adUnitId" to adUnitId)
        config.adUnitDepth?.let{ adUnitDepth ->
          add("adUnitDepth" to adUnitDepth)
        }
      }
      // The entry is dropped if either loadResult or its requestId is null.
      config.loadResult?.requestId?.let { requestId ->
        add("requestId" to requestId)
      }
      config.velocityNativeAdViewSize?.let { adViewSize ->
        add("adViewSize" to adViewSize)
      }
    }
    networkName?.let { adNetworkName ->
      add("name" to adNetworkName)
    }
    // A duration of 250 prints as duration=250ms.
    duration?.let { duration ->
      add("duration" to "${duration}ms")
    }
    // adTemplateId also comes from loadConfig, but it is added after name and duration, which
    // fixes its place in the output.
    loadConfig?.loadResult?.adTemplateId?.let { adTemplateId ->
      add("adTemplateId" to adTemplateId)
    }
    // Error fields always come last, with the code before the reason.
    errorCode?.let { errorCode ->
      add("errorCode" to errorCode)
    }
    errorReason?.let { errorReason ->
      add("errorReason" to errorReason)
    }
  }.joinToString(", ", prefix = "Event(", postfix = ")", transform = AdEvent::formatPair)
}
