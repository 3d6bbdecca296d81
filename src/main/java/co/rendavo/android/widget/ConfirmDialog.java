package co.rendavo.android.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog with a title or message and two buttons (positive/right, negative/left).
 * Written from its callers: they fill a ConfirmDialogBuilder (also reached as Params.builder()
 * and Builder.newBuilder()) and pass it, built or not, to create/createDialog.
 */
public class ConfirmDialog {

    public static Dialog create(Context context, ConfirmDialogBuilder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (builder.title != null) b.setTitle(builder.title);
        if (builder.message != null) b.setMessage(builder.message);
        if (builder.positiveText != null) b.setPositiveButton(builder.positiveText, builder.positiveListener);
        if (builder.negativeText != null) b.setNegativeButton(builder.negativeText, builder.negativeListener);
        if (builder.cancelListener != null) b.setOnCancelListener(builder.cancelListener);
        if (builder.dismissListener != null) b.setOnDismissListener(builder.dismissListener);
        return b.create();
    }

    public static Dialog createDialog(Context context, ConfirmDialogBuilder builder) {
        return create(context, builder);
    }

    public static class ConfirmDialogBuilder {
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        CharSequence negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        public static ConfirmDialogBuilder builder() { return new ConfirmDialogBuilder(); }
        public static ConfirmDialogBuilder newBuilder() { return new ConfirmDialogBuilder(); }

        public ConfirmDialogBuilder setTitle(CharSequence title) { this.title = title; return this; }
        public ConfirmDialogBuilder setMessage(CharSequence message) { this.message = message; return this; }
        public ConfirmDialogBuilder setContent(CharSequence content) { return setMessage(content); }
        public ConfirmDialogBuilder setPositiveText(CharSequence text) { this.positiveText = text; return this; }
        public ConfirmDialogBuilder setNegativeText(CharSequence text) { this.negativeText = text; return this; }
        public ConfirmDialogBuilder setRightText(CharSequence text) { return setPositiveText(text); }
        public ConfirmDialogBuilder setLeftText(CharSequence text) { return setNegativeText(text); }
        public ConfirmDialogBuilder setPositiveListener(DialogInterface.OnClickListener l) { this.positiveListener = l; return this; }
        public ConfirmDialogBuilder setNegativeListener(DialogInterface.OnClickListener l) { this.negativeListener = l; return this; }
        public ConfirmDialogBuilder setRightListener(DialogInterface.OnClickListener l) { return setPositiveListener(l); }
        public ConfirmDialogBuilder setLeftListener(DialogInterface.OnClickListener l) { return setNegativeListener(l); }
        public ConfirmDialogBuilder setOnPositiveClickListener(DialogInterface.OnClickListener l) { return setPositiveListener(l); }
        public ConfirmDialogBuilder setOnNegativeClickListener(DialogInterface.OnClickListener l) { return setNegativeListener(l); }
        public ConfirmDialogBuilder setOnPositiveClick(DialogInterface.OnClickListener l) { return setPositiveListener(l); }
        public ConfirmDialogBuilder setOnNegativeClick(DialogInterface.OnClickListener l) { return setNegativeListener(l); }
        public ConfirmDialogBuilder setCancelListener(DialogInterface.OnCancelListener l) { this.cancelListener = l; return this; }
        public ConfirmDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener l) { return setCancelListener(l); }
        public ConfirmDialogBuilder setDismissListener(DialogInterface.OnDismissListener l) { this.dismissListener = l; return this; }
        public ConfirmDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener l) { return setDismissListener(l); }

        // The same setters under the short names some callers use.
        public ConfirmDialogBuilder title(CharSequence title) { return setTitle(title); }
        public ConfirmDialogBuilder message(CharSequence message) { return setMessage(message); }
        public ConfirmDialogBuilder positiveText(CharSequence text) { return setPositiveText(text); }
        public ConfirmDialogBuilder negativeText(CharSequence text) { return setNegativeText(text); }
        public ConfirmDialogBuilder positiveListener(DialogInterface.OnClickListener l) { return setPositiveListener(l); }
        public ConfirmDialogBuilder negativeListener(DialogInterface.OnClickListener l) { return setNegativeListener(l); }
        public ConfirmDialogBuilder onPositiveClick(DialogInterface.OnClickListener l) { return setPositiveListener(l); }
        public ConfirmDialogBuilder onNegativeClick(DialogInterface.OnClickListener l) { return setNegativeListener(l); }
        public ConfirmDialogBuilder onDismissListener(DialogInterface.OnDismissListener l) { return setDismissListener(l); }
        public ConfirmDialogBuilder onCancelListener(DialogInterface.OnCancelListener l) { return setCancelListener(l); }

        public ConfirmDialogBuilder build() { return this; }
    }

    public static class Params extends ConfirmDialogBuilder {
        public static ConfirmDialogBuilder builder() { return new ConfirmDialogBuilder(); }
    }

    public static class Builder extends ConfirmDialogBuilder {
        public static ConfirmDialogBuilder newBuilder() { return new ConfirmDialogBuilder(); }
    }
}
