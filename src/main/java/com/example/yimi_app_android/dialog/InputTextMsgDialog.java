/*
 * Bottom-anchored dialog with one text field and a send button. The constructor sets the window
 * animation, inflates the layout and wires the listeners in init, then sizes the window in
 * setLayout. Tapping send hands the trimmed text to the listener registered through
 * setmOnTextSendListener, so the host must register one before the button is tapped. The dialog
 * does not close itself after sending; the back key or a cancel dismisses it.
 */
package com.example.yimi_app_android.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.example.yimi_app_android.R;

public class InputTextMsgDialog extends AppCompatDialog {
    private EditText edit_diainp;
    private Button btn_diainp;
    private InputMethodManager imm;
    private Context mContext;
    private int maxNumber = 200;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context) {
        super(context);
        mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        edit_diainp = findViewById(R.id.edit_diainp);
        btn_diainp = findViewById(R.id.btn_diainp);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //输入框获取焦点
        edit_diainp.requestFocus();
        //如果点击了返回键，就消失
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the first back event is acted on, so auto-repeated events from a held key
                // are ignored. Returning false leaves the event unconsumed, so the dialog's normal
                // back handling still runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
        //监听点击发送
        btn_diainp.setOnClickListener(new View.OnClickListener() {//发送按钮点击事件
            @Override
            public void onClick(View view) {
                // Whitespace-only input reaches the listener as an empty string, because no length
                // or emptiness check is applied here.
                String msg = edit_diainp.getText().toString().trim();//要传给评论中的输出框信息。
                mOnTextSendListener.onTextSend(msg);
            }
        });
    }

    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设定最底部
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度填满屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This is a plain assignment, so the window's flags are replaced by the dim-behind flag
        // alone.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Zero decor padding, a white decor background and a transparent window drawable together
        // make the white panel span the full screen width at the bottom edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //回调监听
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    //dialog与监听器，通过接口回调监听
    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    @Override
    public void dismiss() {//取消的时候。
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
