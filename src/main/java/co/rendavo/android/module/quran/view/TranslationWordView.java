/*
 * A FrameLayout that adds no behavior and declares only the constructor taking a Context.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class TranslationWordView extends FrameLayout {
    public TranslationWordView(@NonNull Context context) {
        super(context);
    }
}
