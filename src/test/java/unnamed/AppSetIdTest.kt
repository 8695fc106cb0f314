package unnamed

import android.os.Bundle
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class AppSetIdTest {

  @Test
  fun appSetIdIsFetchedAndTheWaitIsCapped() {
    val context = RuntimeEnvironment.getApplication()
    // The host app's manifest merge brings in this meta-data from play-services-basement.
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
      .metaData = Bundle().apply { putInt("com.google.android.gms.version", 12451000) }

    // The client answers through the main looper, so the fetch runs off it while the test idles it.
    val fetch = FutureTask { runBlocking { fetchAppSetId(context) } }
    Thread(fetch).start()
    while (!fetch.isDone) {
      ShadowLooper.idleMainLooper()
      Thread.sleep(10)
    }
    UUID.fromString(fetch.get())

    // Blocking the main looper keeps the answer from coming within 100 ms.
    assertThrows(TimeoutCancellationException::class.java) {
      runBlocking { fetchAppSetIdWithTimeout(context) }
    }
  }
}
