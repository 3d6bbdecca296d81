/*
 * Binds a BaseVerseActivity's view fields to views found under a root view and clears them again
 * on unbind. The constructor looks up each id and casts the view, failing if a required view is
 * missing. Unbind may run only once, since a second call throws.
 */
package co.rendavo.android.module.quran.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

import butterknife.internal.Utils;

public class BaseVerseActivity_ViewBinding implements Unbinder {
    private BaseVerseActivity target;

    @UiThread
    public BaseVerseActivity_ViewBinding(BaseVerseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // field name is used in that error message.
        target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TouchableToolbar.class);
        target.tvTransliteration = Utils.findRequiredViewAsType(source, R.id.tv_transliteration, "field 'tvTransliteration'", TextView.class);
        target.rvVerses = Utils.findRequiredViewAsType(source, R.id.rv_verses, "field 'rvVerses'", TouchAwareRecyclerView.class);
        target.versePlayControlPanel = Utils.findRequiredViewAsType(source, R.id.vpcp, "field 'versePlayControlPanel'", VersePlayControlPanel.class);
        // There is no cast here, so this field takes a plain View.
        target.viewFakeShadow = Utils.findRequiredView(source, R.id.view_fake_shadow, "field 'viewFakeShadow'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    /**
     * Subclasses that override this must call it so these fields are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseVerseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeat call hits the check above.
        this.target = null;

        target.dl = null;
        target.toolbar = null;
        target.tvTransliteration = null;
        target.rvVerses = null;
        target.versePlayControlPanel = null;
        target.viewFakeShadow = null;
        target.appBarLayout = null;
    }
}
