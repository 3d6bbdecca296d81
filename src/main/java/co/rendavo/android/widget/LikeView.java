package co.rendavo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One star of the rating dialog: played when its rating is picked, it pops (grows and settles
 * back); reset puts it back to its resting size before a replay.
 */
public class LikeView extends ImageView {

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetAnimation() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
    }

    public void playAnimation() {
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                .start();
    }
}
