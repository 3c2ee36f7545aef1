/*
 * Wraps a MediaPlayer seek-complete listener so the callback hears each finished seek before the
 * original listener, which is skipped when null.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;

// Tells its callback when a seek completes, then hands the event to the original listener.
public final class SeekListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    private final MediaPlayer.OnSeekCompleteListener original;
    private final SeekCallback callback;

    public interface SeekCallback {
        void onSeekComplete(MediaPlayer mediaPlayer);
    }

    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener original, SeekCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // The callback runs first and must not be null; an exception from it keeps the original
        // listener from running.
        this.callback.onSeekComplete(mediaPlayer);
        if (this.original != null) {
            this.original.onSeekComplete(mediaPlayer);
        }
    }
}
