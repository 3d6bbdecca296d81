/*
 * Turns a KeyStream into Glide load data. It claims every KeyStream model and pairs an ObjectKey
 * of the model's key with a StreamDataFetcher over the model's Observable.
 */
package co.rendavo.android.util

import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

class StreamModelLoader : ModelLoader<KeyStream, InputStream> {

    override fun handles(model: KeyStream): Boolean {
        return true
    }

    override fun buildLoadData(model: KeyStream, width: Int, height: Int, options: com.bumptech.glide.load.Options): ModelLoader.LoadData<InputStream> {
        // The signature is built from the key string alone, so models with equal keys are treated
        // as the same source whatever their streams.
        val signature: com.bumptech.glide.signature.ObjectKey = com.bumptech.glide.signature.ObjectKey(model.getKey())
        val streamFetcher = StreamDataFetcher(model.getStream())
        return ModelLoader.LoadData(signature, streamFetcher)
    }

}
