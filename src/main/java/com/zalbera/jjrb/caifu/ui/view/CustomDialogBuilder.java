/*
 * Static helpers that build and show AlertDialogs which send a network Request when the user
 * confirms a choice. The report dialog lists the entries of R.array.report; tapping one sends a
 * ReportReq built from the tapped entry, the category and the target id, and only success gives
 * feedback. The delete dialog asks for confirmation and runs a request the caller has already
 * built, with a toast for success, error and cancellation. Both read UserManager.user.token or use
 * the passed Activity, so they expect a logged-in user and a live Activity that can show dialogs.
 */
package com.zalbera.jjrb.caifu.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.ReportReq;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;

/**
 * 自定义弹框
 */
public class CustomDialogBuilder {

    /**
     * 举报
     */
    public static void showReportDialog(final Activity act, final int id, final int category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setItems(R.array.report, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // The item index is zero-based, so item + 1 is sent: tapping the third entry (item
                // 2) sends 3. The label is read again from the same array the list was built from,
                // so it matches the tapped entry.
                new ReportReq(act, UserManager.user.token, item + 1, category, id, act.getResources().getStringArray(R.array.report)[item])
                        .execute(new Request.RequestCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                ToastUtils.showToast(act, R.string.app_alert_success);
                            }

                            // Errors, cancellation and completion are ignored, so a failed report
                            // gives the user no message.
                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
            }
        });
        // show() creates the dialog and displays it in one step; tapping an item also dismisses
        // the list.
        builder.show();
    }

    /**
     * 删除
     */
    private static void showDeleteDialog(final Activity act, final Request request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(R.string.app_delete);
        builder.setMessage(R.string.app_sure_you_want_to_delete);

        // The request runs only from the positive button, so nothing is sent until the user
        // confirms.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                request.execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.showToast(act, R.string.app_success_delete);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtils.showToast(act, R.string.app_fail_delete);
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        ToastUtils.showToast(act, R.string.app_cancel_delete);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        });

        // A null listener still dismisses the dialog when the button is tapped, and the request is
        // never executed.
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }
}
