/*
 * Activity that only shows the activity_text layout and adds no other behavior.
 */
package com.lanrozo.prayer

import android.app.Activity
import android.os.Bundle

class TextActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
    }
}
