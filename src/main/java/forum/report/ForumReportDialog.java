/*
 * Shows a report dialog that lists the reasons. A picked reason is either sent to the listener or,
 * for a user who is not signed in, starts the login flow and leaves the dialog open. The setters
 * must run before show: show maps the reason list at once, and the callbacks read the id, account
 * manager and listener later. When the dialog closes without a report, a Cancel or LoginRequired
 * event is posted, either by the cancel button or by the dismiss listener. The submitted flag
 * keeps a cancel click from being counted twice.
 */
package forum.report;

import android.app.Activity;
import android.content.DialogInterface;

import app.account.AccountManager;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.module.forum.data.ReportReasonModel;
import co.rendavo.android.util.ClickUtils;
import co.rendavo.android.util.ToastUtils2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import events.ErrorEventBus;
import logging.Logger;

public class ForumReportDialog {
    /**
     * Defaults to 0, which counts as having an id; only a negative value passed to setReportId
     * sends events through the variant without an id.
     */
    private long reportId;
    /**
     * Stays -1 until a reason is picked, then holds that entry's mReasonId rather than its list
     * position.
     */
    private int selectedReasonId = -1;
    /**
     * Set when a reason is picked while signed out; if there is still no signed account when the
     * dialog closes, the event is labelled LoginRequired instead of Cancel.
     */
    private boolean loginPending = false;
    /**
     * Set before the listener fires, or after the cancel button posts its event, so the dismiss
     * that follows does not also post a cancel event.
     */
    private boolean submitted = false;

    private List<ReportReasonModel> reasons;
    private AccountManager accountManager;
    private ReportListener listener;

    public interface ReportListener {
        void onReported(long reportId, int reasonId);
    }

    public void show(final Activity activity) {
        MaterialDialog dialog =
        new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.report, null)
                .noAutoDismiss();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismissal without a submitted report is tracked as a cancel
                if (!submitted) {
                    // Short-circuit means accountManager is only touched when loginPending is set,
                    // which happens only when an account manager exists. Example: pick a reason
                    // while signed out, then back out without signing in: this gives
                    // LoginRequired.
                    boolean isLoginRequired = loginPending && !accountManager.hasSignAccount();
                    if (reportId > -1) {
                        ErrorEventBus.postReportEvent((isLoginRequired ? GA.Label.LoginRequired : GA.Label.Cancel).getValue());
                    } else {
                        ErrorEventBus.postReportEventWithoutId((isLoginRequired ? GA.Label.LoginRequired : GA.Label.Cancel).getValue());
                    }
                }
            }
        });
        // Items are the reason texts in list order, so a picked index maps straight back into
        // reasons. No item starts selected (-1), and the true flag holds the selection callback
        // until the positive button is tapped.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt
                .listItemsSingleChoice(
                        dialog,
                        null,
                        CollectionsKt.map(reasons, model -> reasonText(model)),
                        null,
                        -1,
                        true,
                        -1,
                        -1,
                        (dialog1, integer, text) ->
                                onReasonSelected(activity, dialog1, integer, text))
                .positiveButton(R.string.submit, null, dialog12 -> onSubmit(dialog12))
                .negativeButton(R.string.cancel, null, dialog13 -> onCancelClicked(dialog13))
                .show();
    }

    private static String reasonText(ReportReasonModel model) {
        return model.mReason;
    }

    private Unit onReasonSelected(
            Activity activity,
            MaterialDialog dialog,
            Integer selectedPos,
            CharSequence charSequence) {
        // The list position indexes reasons directly because the items were built from it in the
        // same order.
        selectedReasonId = reasons.get(selectedPos).mReasonId;
        Logger.log("onSelection %d reportId %d", selectedPos, selectedReasonId);
        // A null account manager is treated like a signed-in user, so the report goes straight to
        // the listener.
        if (this.accountManager != null && !this.accountManager.hasSignAccount()) {
            if (this.accountManager != null && !this.accountManager.hasSignAccount()) {
                loginPending = true;
                ClickUtils.handleLoginClick(
                        activity, accountManager.hasAccount(), GA.Label.ForumReportPost);
            }
        } else {
            if (this.listener != null) {
                submitted = true;
                this.listener.onReported(reportId, selectedReasonId);
            }
            // The dialog closes and the toast shows even when no listener is set, though nothing
            // is reported then.
            dialog.dismiss();
            ToastUtils2.showToast(activity.getString(R.string.report_submitted));
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing itself; a submit tap takes effect through the held selection callback, which
     * then calls onReasonSelected.
     */
    private static Unit onSubmit(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }

    private Unit onCancelClicked(MaterialDialog dialog) {
        // Example: a reason was picked while signed out and the user is still not signed in, so
        // loginPending is true and the label is LoginRequired; with no pick it is Cancel.
        boolean isLoginRequired = loginPending && !accountManager.hasSignAccount();
        if (reportId > -1) {
            ErrorEventBus.postReportEvent(
                    (isLoginRequired ? GA.Label.LoginRequired : GA.Label.Cancel).getValue());
        } else {
            ErrorEventBus.postReportEventWithoutId(
                    (isLoginRequired ? GA.Label.LoginRequired : GA.Label.Cancel).getValue());
        }
        submitted = true;
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public void setAccountManager(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }

    public void setReasons(List<ReportReasonModel> reasons) {
        this.reasons = reasons;
    }
}
