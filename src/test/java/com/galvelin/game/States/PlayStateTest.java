/*
 * Tests of a run, each starting from a fresh GLThread app and reaching a PlayState through a menu
 * tap. Helpers reach the private submarine by reflection, force collisions by moving a coin,
 * torpedo or mine onto it before a frame, and read the stored best from the "ScoreGame" shared
 * preferences. The tests cover the submarine's lift and sinking, scoring and the stored best, the
 * two hazards that end a run, and the speed tiers set by the coin count.
 */
package com.galvelin.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.galvelin.game.Sprites.Submarine;
import com.galvelin.game.gpu.GLThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PlayStateTest {
    /** Taps through the menu and returns the run that starts. */
    static PlayState startRun(GLThread app) throws InterruptedException {
        app.tap();
        app.frames(1);
        return (PlayState) app.game().getScreen();
    }

    static Submarine submarine(PlayState run) throws ReflectiveOperationException {
        // The field is private, so renaming it in PlayState breaks every test here.
        Field field = PlayState.class.getDeclaredField("submarine");
        field.setAccessible(true);
        return (Submarine) field.get(run);
    }

    /** Puts a thing where the submarine is, so the next frame finds them touching. */
    static void moveOntoSubmarine(PlayState run, Rectangle thing) throws ReflectiveOperationException {
        Rectangle bounds = submarine(run).getBounds();
        thing.setPosition(bounds.x + 50, bounds.y);
    }

    static SharedPreferences scores() {
        // Reads the stored file, not tempGameScore, so an assertion on it proves the value was
        // written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ScoreGame", Context.MODE_PRIVATE);
    }

    @Test
    public void aTapLiftsTheSubmarineWhichSinksBackToTheFloorAndIsPushedDownFromTheTop() throws Exception {
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        Submarine submarine = submarine(run);
        app.frames(2);
        assertEquals(46, submarine.getPosition().y, 0);
        app.tap();
        app.frames(10);
        // Above 50 means lifted off the floor at 46; after 100 more frames it is back at exactly
        // 46, so sinking stops at the floor.
        assertTrue(submarine.getPosition().y > 50);
        app.frames(100);
        assertEquals(46, submarine.getPosition().y, 0);
        // The first frame after a resume lasts no time.
        app.pauseAndResume();
        app.frames(2);
        assertEquals(46, submarine.getPosition().y, 0);

        submarine.getPosition().y = 500;
        app.frames(1);
        // From 500, one frame lands at 455, a 45 drop, and 30 more frames take it under 420, so it
        // is driven down rather than left at the top.
        assertEquals(455, submarine.getPosition().y, 0);
        app.frames(30);
        assertTrue(submarine.getPosition().y < 420);
        assertEquals(-5, Submarine.GRAVITY);
    }

    @Test
    public void aTouchedCoinCountsAndTheFirstRunStoresTheBest() throws Exception {
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        assertEquals(0, app.game().tempGameScore);
        moveOntoSubmarine(run, run.coinss.first());
        app.frames(1);
        assertEquals(1, run.coinsGatchered);
        assertEquals(1, app.game().tempGameScore);
        assertEquals(1, scores().getInt("score", -1));
    }

    @Test
    public void aRunStartsFromTheStoredBestAndALowerCountKeepsIt() throws Exception {
        // commit writes synchronously, so the best is stored before the app starts and reads it.
        scores().edit().putInt("score", 5).commit();
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        assertEquals(5, app.game().tempGameScore);
        moveOntoSubmarine(run, run.coinss.first());
        app.frames(1);
        assertEquals(1, run.coinsGatchered);
        // This run's 1 is below the stored 5, so the stored best stays 5.
        assertEquals(5, scores().getInt("score", -1));
    }

    @Test
    public void torpedoesAndMinesEndTheRun() throws Exception {
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        moveOntoSubmarine(run, run.torpedos.first());
        app.frames(1);
        assertEquals(GameOverState.class, app.game().getScreen().getClass());

        run = startRun(app);
        moveOntoSubmarine(run, run.miness.first());
        app.frames(1);
        assertEquals(GameOverState.class, app.game().getScreen().getClass());
    }

    @Test
    public void hazardsSpeedUpWithCoinsAndFishSwimFrom45() throws Exception {
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        Rectangle torpedo = run.torpedos.first(), fish = run.fishs.first();
        run.coinsGatchered = 44;
        float x = torpedo.x;
        // x is taken before the frame, so x - torpedo.x is one frame's move; at a 1/60 s frame,
        // 235 px/s gives about 3.92 px.
        app.frames(1);
        assertEquals(1000, fish.x, 0);
        // From 40 coins every tier adds up: 120 + 15 + 25 + 35 + 40 per second.
        assertEquals(235 * Gdx.graphics.getDeltaTime(), x - torpedo.x, 0.01f);

        run.coinsGatchered = 45;
        app.frames(1);
        // At 45 coins the fish leaves 1000 at 380 px/s, about 6.33 px in a 1/60 s frame.
        assertEquals(1000 - 380 * Gdx.graphics.getDeltaTime(), fish.x, 0.01f);
    }
}
