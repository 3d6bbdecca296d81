/*
 * Custom view that draws each FluorescenceParticle in its list onto the canvas and releases every
 * particle when the view leaves its window.
 */
package co.rendavo.android.widget.animatonview.fluorescence;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FluorescenceView extends View {

    private List<FluorescenceParticle> particles = new ArrayList<>();

    public FluorescenceView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Releasing on detach ties the particles' resources to the window lifetime; the list
        // itself is left as it is.
        for (FluorescenceParticle particle : particles) {
            particle.release();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Particles are drawn in list order, so later ones paint over earlier ones.
        for (FluorescenceParticle particle : particles) {
            particle.draw(canvas);
        }
    }
}
