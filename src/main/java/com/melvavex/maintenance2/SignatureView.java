package com.melvavex.maintenance2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Drawing pad for a signature. Each touch stroke is recorded as a path and drawn in black on a
 * white bitmap of the view's size; the bitmap is what getSignatureJpeg returns.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean isSigned = false;
    private Runnable onSignedListener;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Called once, after the first stroke is drawn.
     */
    public void setOnSignedListener(Runnable onSignedListener) {
        this.onSignedListener = onSignedListener;
    }

    public boolean isSigned() {
        return isSigned;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0)
            return;
        // A new white bitmap keeps what was drawn on the old one, at the top left corner.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBitmap);
        newCanvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            newCanvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
        }
        bitmap = newBitmap;
        bitmapCanvas = newCanvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null)
            canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                // A tap without moving still leaves a dot.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++)
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // The finished stroke goes onto the bitmap.
                if (bitmapCanvas != null)
                    bitmapCanvas.drawPath(path, paint);
                path.reset();
                if (!isSigned) {
                    isSigned = true;
                    if (onSignedListener != null)
                        onSignedListener.run();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * The signature as JPEG bytes, or null before the view has been laid out.
     */
    public byte[] getSignatureJpeg() {
        if (bitmap == null)
            return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return stream.toByteArray();
    }
}
