/*
 * Each frame, render sets the batch to a fixed 800x480 camera, draws the sea and then drawText
 * between one begin and end, and only then checks for a tap that swaps in a new PlayState.
 * Subclasses change only drawText. Leaving the screen through setScreen calls hide, which disposes
 * the sea texture, so each screen instance frees its own texture once.
 */
package com.galvelin.game.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.galvelin.game.HuntingSubmarine;

/**
 * First screen: the sea with a line that asks for a tap; a tap starts a run. Built before the batch
 * and the font exist, so only render uses them. GameOverState is the same screen with other text.
 */
public class MenuState implements Screen {
    final HuntingSubmarine game;
    Texture background;
    OrthographicCamera camera;

    public MenuState(final HuntingSubmarine gam){
        game=gam;
        background = new Texture("sea.png");
        camera = new OrthographicCamera();
        camera.setToOrtho(false, 800, 480);
    }

    @Override public void show() { }

    @Override public void render(float delta) {
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        game.batch.draw(background,0,0);
        drawText();
        game.batch.end();

        // setScreen runs after end(), so the texture that hide disposes is never drawn again.
        if (Gdx.input.justTouched()){
            game.setScreen(new PlayState(game));
        }
    }

    void drawText() {
        game.font1.draw(game.batch,"Tap to start",250,260);
    }

    @Override public void resize(int width, int height) { }

    @Override public void pause() { }

    @Override public void resume() { }

    @Override public void hide() { dispose(); }

    @Override
    public void dispose() {
        background.dispose();
    }
}
