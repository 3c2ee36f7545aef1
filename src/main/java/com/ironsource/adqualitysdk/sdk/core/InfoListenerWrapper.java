/*
 * Wraps a MediaPlayer info listener. The callback sees every info event with its what and extra
 * codes, and the original listener decides the return value.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;

// Tells its callback of each info event, then hands the event to the original listener.
public final class InfoListenerWrapper implements MediaPlayer.OnInfoListener {
    private final MediaPlayer.OnInfoListener original;
    private final InfoCallback callback;

    public interface InfoCallback {
        void onInfo(MediaPlayer mediaPlayer, int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener original, InfoCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        this.callback.onInfo(mediaPlayer, what, extra);
        // With no original listener this returns false, reporting the event as not handled,
        // whatever the callback did.
        return this.original != null && this.original.onInfo(mediaPlayer, what, extra);
    }
}
