/*
 * Reuses MenuState's sea, camera, tap-to-restart and texture freeing unchanged and overrides only
 * drawText, so three lines are drawn inside MenuState.render's batch, the middle one showing
 * game.tempGameScore.
 */
package com.galvelin.game.States;

import com.galvelin.game.HuntingSubmarine;

/**
 * Shown when a torpedo or a mine ends the run: the best score over the sea; a tap plays again.
 */
public class GameOverState extends MenuState {

    public GameOverState(final HuntingSubmarine gam){
        super(gam);
    }

    @Override void drawText() {
        game.font1.draw(game.batch,"Game over",250,330);
        game.font1.draw(game.batch,"Best: "+game.tempGameScore,250,260);
        game.font1.draw(game.batch,"Tap to play again",250,190);
    }
}
