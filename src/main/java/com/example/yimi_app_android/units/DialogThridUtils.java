/*
 * Builds a small vertical layout in code, a spinner above a white message, and shows it in a
 * dialog with no title and a transparent window background. Only the layout's optional rounded
 * dark box is visible. showWaitDialog shows the dialog before returning it, and the caller keeps
 * the dialog and later passes it to closeDialog.
 */
package com.example.yimi_app_android.units;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 等待对话框：转圈加提示文字，请求返回后由调用方关闭。
 */
public class DialogThridUtils {

    /**
     * 显示等待对话框。
     *
     * @param msg          提示文字
     * @param isTransBg    true 时不画深色底框，只显示转圈和文字
     * @param isCancelable 能否用返回键取消
     */
    public static Dialog showWaitDialog(Context context, String msg, boolean isTransBg, boolean isCancelable) {
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp converted to pixels, for example 60 px at density 3.0.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        if (!isTransBg) {
            GradientDrawable background = new GradientDrawable();
            // The 0xCC alpha makes the box about 80% opaque black.
            background.setColor(0xCC000000);
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
        }
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        // Half the padding, 10 dp, separates the text from the spinner.
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(isCancelable);
        // Touches outside the dialog never dismiss it; only Back does, and only when isCancelable
        // is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    //关闭对话框
    public static void closeDialog(Dialog dialog) {
        // Does nothing for null or for a dialog that is already hidden, so it may be called more
        // than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
