/*
 * Glide factory for KeyStream models. Each build returns a fresh StreamModelLoader, which needs
 * nothing from the multi-loader factory, and teardown has nothing to release.
 */
package co.rendavo.android.util

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream

class StreamLoaderFactory : ModelLoaderFactory<KeyStream, InputStream> {

    override fun teardown() {
    }

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<KeyStream, InputStream> {
        return StreamModelLoader()
    }

}
