/*
 * Shows a small dialog for a download's state: a network icon, one line of text and one bottom
 * button, with a progress bar that can take the icon's place. The views are bound in the
 * constructor, so callers use only the setters afterwards. Some setters share a view, so the last
 * call wins: setContent and setTitleText both write the text line, and setBottomClickListener and
 * setOnCancelClickListener both set the same button's listener.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylalor.android.R;

public class DownloadStateDialog extends AppCompatDialog {
    @BindView(R.id.iv_network_state)
    ImageView ivNetworkState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_bottom)
    Button btnBottom;

    public DownloadStateDialog(Context context) {
        // Theme 0 lets AppCompatDialog resolve the dialog theme from the context.
        this(context, 0);
    }

    public DownloadStateDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // The layout must be set before binding, because ButterKnife finds the views in the
        // dialog's content.
        setContentView(R.layout.layout_download_state_dialog);
        ButterKnife.bind(this);
    }


    public void setBottomText(String bottomText) {
        // Null or empty text hides the button entirely instead of showing a blank one, and any
        // other text shows it again.
        if (TextUtils.isEmpty(bottomText)) {
            btnBottom.setVisibility(View.GONE);
        } else {
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom.setText(bottomText);
        }
    }

    public void setBottomClickListener(View.OnClickListener listener) {
        btnBottom.setOnClickListener(listener);
    }

    public void setBottomEnabled(boolean enabled) {
        btnBottom.setEnabled(enabled);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setNetworkState(boolean isWifi) {
        // Wi-Fi is signalled only through the icon's selected state, so how it looks depends on
        // how the drawable handles that state.
        ivNetworkState.setSelected(isWifi);
    }

    /** The heading of a running download: shown in the content line. */
    public void setTitleText(String title) {
        tvContent.setText(title);
    }

    /** The bottom button cancels a running download. */
    public void setCancelText(String cancelText) {
        btnBottom.setText(cancelText);
    }

    public void setCancelButtonVisible(boolean visible) {
        // Unlike setBottomText, this sets visibility without looking at the button's text.
        btnBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the progress bar in place of the network state icon while a download runs. */
    public void setProgressBarVisible(boolean visible) {
        View progressBar = findViewById(R.id.progress_bar);
        // If the layout has no view with this id, only the network icon is toggled.
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        ivNetworkState.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        btnBottom.setOnClickListener(listener);
    }


}
