/*
 * A drawn on/off switch: a click flips the state through setOncheck, which redraws and notifies
 * the listener, and onDraw paints a rounded track whose color and knob position follow the state.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，开时轨道为绿色、圆钮在右侧。
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isChecked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOncheck(!isChecked);
            }
        });
    }

    //设置开关状态，状态改变时通知监听
    public void setOncheck(boolean checked) {
        // Setting the current value again does nothing, so the listener hears only real changes,
        // whether they come from a click or from code.
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, isChecked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50dp by 28dp unless the parent's spec fixes a size or allows less; at density 2
        // that is 100 by 56 pixels.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        //轨道
        paint.setColor(isChecked ? 0xFF4CD964 : 0xFFDDDDDD);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        //圆钮
        paint.setColor(Color.WHITE);
        // For a 100 by 56 view the radius is 28, so the knob centre sits at x 28 when off and x 72
        // when on.
        float cx = isChecked ? w - radius : radius;
        // Shrinking the knob by 2 pixels leaves a thin ring of track color around it.
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
