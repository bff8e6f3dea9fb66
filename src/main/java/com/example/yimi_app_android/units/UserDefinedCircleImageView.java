/*
 * An ImageView that clips its picture to a circle, or to a rounded rectangle when the type is 1,
 * and can stroke a border along the same outline. setType turns dp into pixels and redraws; onDraw
 * rebuilds the path from the current size, clips the image to it, then strokes the border.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形或圆角图片：类型 0 为圆形，1 为圆角矩形，可加描边。
 */
public class UserDefinedCircleImageView extends ImageView {
    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;
    private static final int DEFAULT_ROUND_RADIUS = 10;//默认圆角 dp
    private final Path path = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = TYPE_CIRCLE;
    private float roundRadius;
    private float borderWidth;

    public UserDefinedCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFEEEEEE);
        roundRadius = DEFAULT_ROUND_RADIUS * getResources().getDisplayMetrics().density;
    }

    //设置类型，圆角为默认 10dp，无描边
    public void setType(int type) {
        // This overload also resets the border width to 0.
        setType(type, DEFAULT_ROUND_RADIUS, 0);
    }

    /**
     * @param type        0 圆形，1 圆角矩形
     * @param roundRadius 圆角半径 dp
     * @param borderWidth 描边宽度 dp，0 为无描边
     */
    public void setType(int type, int roundRadius, int borderWidth) {
        float density = getResources().getDisplayMetrics().density;
        this.type = type;
        this.roundRadius = roundRadius * density;
        this.borderWidth = borderWidth * density;
        borderPaint.setStrokeWidth(this.borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        path.reset();
        if (type == TYPE_ROUND) {
            // Insetting the outline by half the stroke keeps the border, which is centred on the
            // path, inside the view.
            path.addRoundRect(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2,
                    roundRadius, roundRadius, Path.Direction.CW);
        } else {
            // Any type other than 1 draws a circle; a 200 by 100 view with a 4-pixel border gets
            // centre (100, 50) and radius 48.
            path.addCircle(w / 2, h / 2, (Math.min(w, h) - borderWidth) / 2, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        // The border is drawn after restore so the clip does not cut off the outer half of its
        // stroke.
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint);
        }
    }
}
