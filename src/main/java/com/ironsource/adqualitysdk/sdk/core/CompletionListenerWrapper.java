/*
 * Wraps a MediaPlayer completion listener so the callback hears each completion first, and then
 * the original listener, if there is one, gets the same player.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;

// Tells its callback when playback completes, then hands the event to the original listener.
public final class CompletionListenerWrapper implements MediaPlayer.OnCompletionListener {
    private final MediaPlayer.OnCompletionListener original;
    private final CompletionCallback callback;

    public interface CompletionCallback {
        void onCompletion(MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener original, CompletionCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The callback must not be null; if it throws, the original listener is never reached.
        this.callback.onCompletion(mediaPlayer);
        if (this.original != null) {
            this.original.onCompletion(mediaPlayer);
        }
    }
}
