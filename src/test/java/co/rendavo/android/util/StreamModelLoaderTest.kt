package co.rendavo.android.util

import com.bumptech.glide.load.Options
import io.reactivex.Observable
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The loader Glide asks for a stream-backed image's load data. */
class StreamModelLoaderTest {

    @Test
    fun buildingLoadDataOpensNoStreamUntilItsFetcherRuns() {
        var opened = 0
        val model = KeyStream("k", 10, 10, Observable.fromCallable<InputStream> { opened++; ByteArrayInputStream(byteArrayOf(1)) })
        val loader = StreamModelLoader()
        // Glide builds load data more than once for a request, and serves a cached image without a fetch
        loader.buildLoadData(model, 10, 10, Options())
        loader.buildLoadData(model, 10, 10, Options())
        assertEquals(0, opened)
    }
}
