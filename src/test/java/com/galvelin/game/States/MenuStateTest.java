/*
 * Checks that the app opens on MenuState with the batch and the generated font ready, and that the
 * menu stays up through untouched frames and moves to PlayState only after a tap.
 */
package com.galvelin.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvelin.game.HuntingSubmarine;
import com.galvelin.game.gpu.GLThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuStateTest {
    @Test
    public void createOpensTheMenuWithTheBatchAndTheGeneratedFont() {
        HuntingSubmarine game = new GLThread().game();
        assertEquals(MenuState.class, game.getScreen().getClass());
        assertNotNull(game.batch);
        // libGDX's default font is 15 px; the one generated from shr.TTF is 50 px.
        assertTrue(game.font1.getLineHeight() > 45);
        assertTrue(game.font1.getData().hasGlyph('~'));
    }

    @Test
    public void theMenuWaitsForATapThenStartsARun() throws Exception {
        GLThread app = new GLThread();
        app.frames(10);
        assertEquals(MenuState.class, app.game().getScreen().getClass());
        app.tap();
        // One frame after the tap is enough, since render reads justTouched and swaps screens
        // within that frame.
        app.frames(1);
        assertEquals(PlayState.class, app.game().getScreen().getClass());
    }
}
