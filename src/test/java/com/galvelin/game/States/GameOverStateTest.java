/*
 * Two tests on leaving screens, built on PlayStateTest's helpers. One checks that a torpedo hit
 * moves to GameOverState, which stays until a tap and then starts a new PlayState with a zero coin
 * count. The other checks that textures are freed as screens are left and when the app closes.
 */
package com.galvelin.game.States;

import static com.galvelin.game.States.PlayStateTest.moveOntoSubmarine;
import static com.galvelin.game.States.PlayStateTest.startRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import com.galvelin.game.HuntingSubmarine;
import com.galvelin.game.gpu.GLThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverStateTest {
    @Test
    public void gameOverWaitsForATapThenStartsAFreshRun() throws Exception {
        GLThread app = new GLThread();
        PlayState run = startRun(app);
        // Set on the old run so the final check proves the next run does not inherit it.
        run.coinsGatchered = 3;
        moveOntoSubmarine(run, run.torpedos.first());
        app.frames(10);
        assertEquals(GameOverState.class, app.game().getScreen().getClass());
        app.tap();
        app.frames(1);
        PlayState next = (PlayState) app.game().getScreen();
        assertNotSame(run, next);
        assertEquals(0, next.coinsGatchered);
    }

    @Test
    public void whatAScreenLoadedIsFreedWhenItIsLeftOrTheAppCloses() throws Exception {
        GLThread app = new GLThread();
        HuntingSubmarine game = app.game();
        MenuState menu = (MenuState) game.getScreen();
        PlayState run = startRun(app);
        // libGDX zeroes a texture's handle when it disposes it, so 0 means the menu's sea was
        // freed when the run replaced the menu, and nonzero means the torpedo texture is still
        // loaded.
        assertEquals(0, menu.background.getTextureObjectHandle());
        assertNotEquals(0, run.torpedoImage.getTextureObjectHandle());

        moveOntoSubmarine(run, run.torpedos.first());
        app.frames(1);
        assertEquals(0, run.torpedoImage.getTextureObjectHandle());
        assertEquals(0, run.fishImage.getTextureObjectHandle());

        MenuState gameOver = (MenuState) game.getScreen();
        app.close();
        assertEquals(0, gameOver.background.getTextureObjectHandle());
        assertEquals(0, game.font1.getRegion().getTexture().getTextureObjectHandle());
    }
}
