package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;

// Tells its callback when the player is prepared, then hands the event to the original listener.
public final class PreparedListenerWrapper implements MediaPlayer.OnPreparedListener {
    private final MediaPlayer.OnPreparedListener original;
    private final PreparedCallback callback;

    public interface PreparedCallback {
        void onPrepared(MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener original, PreparedCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.callback.onPrepared(mediaPlayer);
        if (this.original != null) {
            this.original.onPrepared(mediaPlayer);
        }
    }
}
