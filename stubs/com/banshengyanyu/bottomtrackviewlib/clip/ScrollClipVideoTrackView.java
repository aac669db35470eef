// Stand-in for the bottom track view library's ScrollClipVideoTrackView: a bar with two sliders; dragging one
// reports the chosen start and end in ms to the ClipVideoListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import trackview.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ClipVideoListener listener;
    private long total;
    private long start;
    private long end;
    private boolean draggingStart;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    /** Each mode has one value here, so there is nothing to switch. */
    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Sets the video: its whole length in ms (the sliders start at both ends). */
    public void a(long totalMs, long visibleMs, String videoPath) {
        total = totalMs;
        start = 0;
        end = totalMs;
        invalidate();
    }

    public ScrollClipVideoTrackView getClipVideoTrackView() {
        return this;
    }

    public void setBorderColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || total <= 0) {
            return false;
        }
        long t = Math.max(0, Math.min(total, (long) (event.getX() / getWidth() * total)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingStart = Math.abs(t - start) <= Math.abs(t - end);
        }
        if (draggingStart) {
            start = Math.min(t, end);
        } else {
            end = Math.max(t, start);
        }
        invalidate();
        if (listener != null) {
            if (draggingStart) {
                listener.clipLeftSliderChange(start, start, end, end, start);
            } else {
                listener.clipRightSliderChange(start, start, end, end, end);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (total > 0) {
            canvas.drawRect(getWidth() * (float) start / total, 3, getWidth() * (float) end / total,
                    getHeight() - 3, paint);
        }
    }
}
