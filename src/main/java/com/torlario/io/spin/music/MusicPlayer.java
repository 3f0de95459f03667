/*
 * Keeps one spin-sound and one congratulations MediaPlayer in static fields shared by every
 * caller. The matching get method must run first, because the play and stop methods do nothing
 * while their field is null. release frees both players so that the getters build new ones.
 */
package com.torlario.io.spin.music;

import android.content.Context;
import android.media.MediaPlayer;

import com.torlario.io.R;

public class MusicPlayer {
    private static MediaPlayer mediaPlayerSpin = null;
    private static MediaPlayer mediaPlayerCongra = null;

    /**
     * Creates the player only on the first call; later calls return the same object and ignore the
     * context passed in.
     */
    public static MediaPlayer getSpinInstance(final Context context) {
        if (mediaPlayerSpin == null) {
            mediaPlayerSpin = MediaPlayer.create(context, R.raw.spinner);
        }
        return mediaPlayerSpin;
    }

    public static MediaPlayer getCongraInstance(final Context context) {
        if (mediaPlayerCongra == null) {
            mediaPlayerCongra = MediaPlayer.create(context, R.raw.congratulations);
        }
        return mediaPlayerCongra;
    }

    public static void playSpinMusic() {
        if (mediaPlayerSpin != null) mediaPlayerSpin.start();
    }

    public static void playCongraMusic() {
        if (mediaPlayerCongra != null) mediaPlayerCongra.start();
    }

    /**
     * Pausing and then seeking to 0 rewinds the sound, so the next play starts from the beginning
     * instead of resuming.
     */
    public static void stopSpinMusic() {
        if (mediaPlayerSpin != null) {
            mediaPlayerSpin.pause();
            mediaPlayerSpin.seekTo(0);
        }
    }

    public static void stopCongraMusic() {
        if (mediaPlayerCongra != null) {
            mediaPlayerCongra.pause();
            mediaPlayerCongra.seekTo(0);
        }
    }

    /**
     * Each field is nulled after release so that the getters do not hand out a released player.
     */
    public static void release() {
        if (mediaPlayerSpin != null) {
            mediaPlayerSpin.release();
            mediaPlayerSpin = null;
        }
        if (mediaPlayerCongra != null) {
            mediaPlayerCongra.release();
            mediaPlayerCongra = null;
        }
    }
}
