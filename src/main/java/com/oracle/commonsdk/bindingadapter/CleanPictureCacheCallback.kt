/*
 * A function object that clears Glide's in-memory image cache each time it is invoked, whatever
 * Boolean value, including null, it receives.
 */
package com.oracle.commonsdk.bindingadapter

import android.content.Context
import com.bumptech.glide.Glide

class CleanPictureCacheCallback(private val context:Context) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        Glide.get(context).clearMemory()
    }
}
