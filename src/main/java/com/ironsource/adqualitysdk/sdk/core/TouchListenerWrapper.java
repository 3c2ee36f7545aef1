/*
 * Wraps a view's touch listener. The callback sees every touch event, and the original listener's
 * answer becomes the return value.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.MotionEvent;
import android.view.View;

// Tells its callback of each touch, then hands the touch to the original listener.
public final class TouchListenerWrapper implements View.OnTouchListener {
    private final View.OnTouchListener original;
    private final TouchCallback callback;

    public interface TouchCallback {
        void onTouch(View view, MotionEvent event);
    }

    public TouchListenerWrapper(View.OnTouchListener original, TouchCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.callback.onTouch(view, event);
        // Returning false when no original listener exists leaves the touch unconsumed, so the
        // view still runs its own touch handling.
        return this.original != null && this.original.onTouch(view, event);
    }
}
