package co.rendavo.android.util

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import io.reactivex.Observable
import java.io.IOException
import java.io.InputStream

/**
 * Opens the stream when Glide asks for the data and hands it to the callback as is; the stream is
 * owned here and closed in cleanup.
 */
class StreamDataFetcher(private val stream: Observable<InputStream>) : DataFetcher<InputStream> {

    private var inputStream: InputStream? = null

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * Close failures are ignored since the data has already been delivered or abandoned.
     */
    override fun cleanup() {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            // no op
        }

    }

    override fun cancel() {

    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        inputStream = stream.blockingFirst()
        callback.onDataReady(inputStream)
    }

    override fun getDataSource(): DataSource {
        // Reported as remote data, which affects how the loader's disk cache treats the result.
        return DataSource.REMOTE
    }

}
