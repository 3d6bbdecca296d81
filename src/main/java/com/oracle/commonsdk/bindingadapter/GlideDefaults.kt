/*
 * Holds one shared, centre-cropped Glide RequestOptions, which callers clone before they add their
 * own settings.
 */
package com.oracle.commonsdk.bindingadapter

import com.bumptech.glide.request.RequestOptions

class GlideDefaults {
    companion object{
        val options: RequestOptions = RequestOptions().centerCrop()
    }
}
