/*
 * Loops one frame at a time and taps first when the frame number is listed, so that frame sees the
 * touch. After each frame it compares the current screen by reference with the last one seen, so a
 * new PlayState after game over also counts as a change. A change prints the screen and resets the
 * coin tracker, and a changed PlayState coin count prints too.
 */
package com.galvelin.game.States;

import com.badlogic.gdx.Screen;
import com.galvelin.game.HuntingSubmarine;
import com.galvelin.game.gpu.GLThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The README's start, not a test (left out of the default run): launches AndroidLauncher as Android
 * does, draws -Dframes frames at about 60 a second, taps before each frame listed in -Dtaps, and
 * prints each screen change, the run's coins and the stored best score.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void play() throws Exception {
        int frames = Integer.getInteger("frames", 600);
        // Frame numbers are matched as exact strings, so -Dtaps=30,200 taps before frames 30 and
        // 200, but a space after a comma stops a match.
        List<String> taps = Arrays.asList(System.getProperty("taps", "").split(","));
        GLThread app = new GLThread();
        HuntingSubmarine game = app.game();
        Screen shown = null;
        int coins = 0;
        for (int frame = 1; frame <= frames; frame++) {
            if (taps.contains(String.valueOf(frame))) {
                app.tap();
            }
            app.frames(1);
            if (game.getScreen() != shown) {
                shown = game.getScreen();
                coins = 0;
                System.out.println("frame " + frame + ": " + shown.getClass().getSimpleName() + ", best " + game.tempGameScore);
            }
            if (shown instanceof PlayState && ((PlayState) shown).coinsGatchered != coins) {
                coins = ((PlayState) shown).coinsGatchered;
                System.out.println("frame " + frame + ": coins " + coins + ", best " + game.tempGameScore);
            }
        }
        System.out.println("stored best: " + app.activity.getSharedPreferences(PlayState.PREFS_NAME, 0).getInt("score", 0));
        app.close();
    }
}
