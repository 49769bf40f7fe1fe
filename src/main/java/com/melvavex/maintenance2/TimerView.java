/*
 * Shows the running work order timer as a dark pill with a small analog clock on the left and the
 * elapsed time text to its right. Three local broadcast receivers keep it in step with the
 * WorkOrderTimer singleton: a tick or start refreshes the time, a start also shows the view, and a
 * stop hides it. They are registered on attach and unregistered on detach, and visibility is read
 * from the timer again at both construction and attach. updateTime parses the "HH:MM:SS" text into
 * the hour, minute and second fields that onDraw turns into hand angles. In edit mode the timer is
 * never touched.
 */
package com.melvavex.maintenance2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvavex.maintenance2.tools.WorkOrderTimer;

public class TimerView extends View {

    private TextPaint textPaint;
    /**
     * Drawn as-is by onDraw; it keeps this zero value until the first updateTime call.
     */
    private String hourString = "00:00:00";
    /**
     * These three fields are only written by updateTime, after it parses hourString, and onDraw
     * reads them to place the hands.
     */
    float seconds = 0;
    float minutes = 0;
    float hours = 0;

    /**
     * Only refreshes the time and redraws; visibility is left to the start and stop receivers.
     */
    private BroadcastReceiver timerTickNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            updateTime(WorkOrderTimer.getInstance().formattedTime());
            invalidate();
        }
    };

    private BroadcastReceiver timerStartNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            updateTime(WorkOrderTimer.getInstance().formattedTime());

            setVisibility(View.VISIBLE);
            invalidate();
        }
    };

    /**
     * Hides the view but keeps the last time values, so a later start shows fresh values only
     * after updateTime runs.
     */
    private BroadcastReceiver timerStopNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            setVisibility(View.INVISIBLE);
            invalidate();
        }
    };

    public TimerView(Context context) {
        super(context);
        init(null, 0);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // The 16 is in scaled pixels, so it follows the user's font size: with a scaledDensity of
        // 2 the text is 32 pixels.
        textPaint.setTextSize((int)(16 * getResources().getDisplayMetrics().scaledDensity));

        // The layout editor cannot reach the timer singleton, so it only gets the default
        // "00:00:00" state.
        if (!isInEditMode()) {
            if (WorkOrderTimer.getInstance().isRunning()) {

                updateTime(WorkOrderTimer.getInstance().formattedTime());

                setVisibility(View.VISIBLE);
            }
            else
            {
                setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode())
            return;

        // The action names must match the ones the timer broadcasts. The application context is
        // used for registering and for unregistering, so both reach the same
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerTickNotificationReceiver,
                new IntentFilter("kWorkOrderTimerTickNotification"));

        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStartNotificationReceiver,
                new IntentFilter("kWorkOrderTimerStartNotification"));

        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).registerReceiver(timerStopNotificationReceiver,
                new IntentFilter("kWorkOrderTimerStopNotification"));

        // Broadcasts sent while detached were missed, so the state is read again from the timer.
        if (WorkOrderTimer.getInstance().isRunning()) {
            updateTime(WorkOrderTimer.getInstance().formattedTime());
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.INVISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isInEditMode())
            return;

        // Mirrors the three registrations in onAttachedToWindow, so a detached view receives no
        // updates and is not held by the broadcast manager.
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerTickNotificationReceiver);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStartNotificationReceiver);
        LocalBroadcastManager.getInstance(MaintenanceApplication.getContextOfApplication()).unregisterReceiver(timerStopNotificationReceiver);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint mPaint1 = new Paint();
        // The pill shape is a rectangle between the two end circle centres plus a circle of half
        // the height at each end. mPaint1 keeps the default Paint colour, which is black.
        float radius = (getHeight() / 2.0f);
        canvas.drawRect(new RectF(radius, 0, getWidth() - radius, getHeight()), mPaint1);
        canvas.drawCircle(radius, radius, radius, mPaint1);
        canvas.drawCircle(getWidth() - radius, radius, radius, mPaint1);

        Paint mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(Color.WHITE);
        // The clock face is inset 8 pixels inside the left end circle and shares its centre.
        float radius2 = (getHeight() / 2.0f) - 8;
        canvas.drawCircle(radius, radius, radius2, mPaint2);

        Paint mPaint3 = new Paint();
        mPaint3.setColor(Color.BLACK);
        mPaint3.setStrokeWidth(4);
        // Subtracting PI/2 makes zero point to 12 o'clock, since canvas y grows downward. For
        // example, 15 minutes gives 2π·0.25 − π/2 = 0, which points to 3 o'clock.
        float minutesAngle = ((float)(Math.PI * 2.0 * minutes/60.0f)) - (float) Math.PI/2.0f;
        canvas.drawLine(radius, radius, radius + 0.9f * radius2 * (float)Math.cos(minutesAngle), radius + 0.9f * radius2 * (float)Math.sin(minutesAngle), mPaint3);
        // The minute fraction is added so the hour hand moves between marks: 2 hours 30 minutes
        // gives 2.5/12 of a turn. Hours above 12 wrap because cos and sin repeat.
        float hourAngle = ((float)(Math.PI * 2.0 * ((minutes/60.0f) + hours)/12.0f)) - (float) Math.PI/2.0f;
        canvas.drawLine(radius, radius, radius + 0.6f * radius2 * (float) Math.cos(hourAngle), radius + 0.6f * radius2 * (float) Math.sin(hourAngle), mPaint3);
        canvas.drawCircle(radius, radius, 0.2f * radius2, mPaint3);

        // The second hand reuses mPaint3 after the black hands and hub are drawn, switching it to
        // thin red.
        mPaint3.setColor(getResources().getColor(R.color.kColorRed));
        mPaint3.setStrokeWidth(2);
        float secondsAngle = ((float)(Math.PI * 2.0 * seconds/60.0f)) - (float) Math.PI/2.0f;
        float secondsX = radius + 0.9f * radius2 * (float)Math.cos(secondsAngle);
        float secondsY = radius + 0.9f * radius2 * (float)Math.sin(secondsAngle);
        canvas.drawLine(radius, radius, secondsX, secondsY, mPaint3);

        canvas.drawCircle(radius, radius, 2, mPaint3);

        // The text is centred in the space right of the clock. For a 200×48 canvas, btnHeight is
        // 40 and btnWidth is 160, so xPos = 40 + 80 = 120.
        int contentWidth = canvas.getWidth();
        int btnHeight = canvas.getHeight() - 8;
        int btnWidth = contentWidth - btnHeight;

        int xPos = (contentWidth - btnWidth);
        xPos += (btnWidth/2);

        // drawText uses a baseline, so shifting by half of (descent + ascent) centres the glyphs
        // vertically on the canvas midline.
        int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)) ;

        canvas.drawText(hourString, xPos, yPos, textPaint);
    }

    /**
     * Expects fixed positions: two hour digits, then minutes at 3–5 and seconds at 6–8.
     */
    private void updateTime(String hourString) {

        this.hourString = hourString;

        float hours = 0;
        float minutes = 0;
        float seconds = 0;
        // The locals start at zero. If a part fails to parse, it and any later parts stay zero,
        // while the text is still stored and drawn unchanged.
        if (hourString.length() >= 3) {
            try {
                hours = Integer.parseInt(this.hourString.substring(0, 2));
                minutes = Integer.parseInt(this.hourString.substring(3, 5));
                seconds = Integer.parseInt(this.hourString.substring(6, 8));
            } catch (NumberFormatException e) { }
        }
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
