package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

// Tells its callback of each click, then hands the click to the original listener.
public final class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener original;
    private final ClickCallback callback;

    public interface ClickCallback {
        void onClick(View view);
    }

    public ClickListenerWrapper(View.OnClickListener original, ClickCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onClick(view);
        if (this.original != null) {
            this.original.onClick(view);
        }
    }
}
