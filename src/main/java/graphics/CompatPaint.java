/*
 * Paint subclass that can set a Porter-Duff transfer mode at construction, ignores text locale
 * changes, and clamps alpha to 0..255.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.airbnb.lottie.utils.MiscUtils;

public class CompatPaint extends Paint {
    public CompatPaint() { }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Ignored.
    }

    /**
     * Below API level R the alpha is written into the top byte of the current color. For example,
     * a=300 clamps to 255 and becomes (255 << 24) | (color & 0xffffff), which keeps the RGB.
     */
    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            a = MiscUtils.clamp(a, 0, 255);
            setColor((a << 24) | (color & 0xffffff));
        } else {
            super.setAlpha(MiscUtils.clamp(a, 0, 255));
        }
    }
}
