/*
 * Robolectric tests for MusicPlayer's spin and congratulations players. The shared check expects
 * each getter to return one cached player bound to the given raw resource, and stop to halt and
 * rewind it. It also expects release to end the player, and the getter to give null when media
 * loading fails, then a player again once setUp restores loading.
 */
package com.torlario.io.spin.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.content.Context;
import android.media.MediaPlayer;
import com.torlario.io.R;
import java.util.function.Function;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MusicPlayer.release();
        // The shadow player needs media info to load a source, and an empty MediaInfo lets
        // creation succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private void check(Function<Context, MediaPlayer> get, int resId, Runnable play, Runnable stop) {
        MediaPlayer player = get.apply(context);
        assertSame(player, get.apply(context));
        assertEquals(resId, shadowOf(player).getSourceResId());
        play.run();
        assertTrue(player.isPlaying());
        // Seeking away from zero makes the later position check prove that stop rewinds.
        player.seekTo(9);
        stop.run();
        // Runs tasks queued on the main looper so stop's effects are applied before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        MusicPlayer.release();
        assertEquals(END, shadowOf(player).getState());
        // A null provider makes loading fail, so after release the getter is expected to return
        // null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        assertNull(get.apply(context));
        // Restores a working provider.
        setUp();
        assertNotNull(get.apply(context));
    }

    @Test
    public void spinSound() {
        check(MusicPlayer::getSpinInstance, R.raw.spinner,
                MusicPlayer::playSpinMusic, MusicPlayer::stopSpinMusic);
    }

    @Test
    public void congratulationsSound() {
        check(MusicPlayer::getCongraInstance, R.raw.congratulations,
                MusicPlayer::playCongraMusic, MusicPlayer::stopCongraMusic);
    }
}
