/*
 * Runs one round of a side-scrolling game on an 800x480 view, where each render call draws the
 * scene, moves and spawns torpedoes, coins, mines and fish, then advances the submarine and reads
 * a tap. Each obstacle is a plain Rectangle kept in one of four Arrays. A spawn method appends a
 * Rectangle and stamps a nanoTime, and render compares that stamp against an interval that shrinks
 * as coinsGatchered rises. Touching a torpedo or mine hands the game a GameOverState, while
 * touching a coin counts it and may store a new best in Preferences under "score". show loads that
 * best before the first frame, and hide releases every asset.
 */
package com.galvelin.game.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.galvelin.game.HuntingSubmarine;
import com.galvelin.game.Sprites.Submarine;

import java.util.Iterator;

public class PlayState implements Screen {
    static final String PREFS_NAME = "ScoreGame";
    /**
     * Nanosecond stamps of each kind's last spawn; render subtracts them from the current nanoTime
     * and compares against values like 4.6E9, which is 4.6 seconds.
     */
    long lastcoinsTime,lastminesTime,lasttorpedoTime,lastfishTime;
    /**
     * Coins picked up this round; it selects the speed and spawn tiers for torpedoes, mines and
     * fish, and is drawn at x 400.
     */
    int coinsGatchered=0;
    final HuntingSubmarine game;
    /**
     * Store named by PREFS_NAME, whose "score" key holds the best coin count across rounds.
     */
    Preferences preferences;
    private Submarine submarine;
    private Texture background;
    private Texture img;
    Texture torpedoImage,coinsImage,minesImage,fishImage;
    Sound zvuk,zvuk1;
    int srcWidth,srcHeight;
    /**
     * All x and y values below are world units of this 800x480 camera, not screen pixels.
     */
    OrthographicCamera camera;

    Array<Rectangle> coinss;
    Array<Rectangle> torpedos;
    Array<Rectangle> miness;
    Array<Rectangle> fishs;
    MyInputProcessor inputProcessor;

    public PlayState(final HuntingSubmarine gam){
        game=gam;
        preferences=Gdx.app.getPreferences(PREFS_NAME);
        // Starts on y 46, the lowest height Submarine.update allows.
        submarine = new Submarine(30,46);
        background = new Texture("sea.png");
        img=new Texture("dno.png");
        torpedoImage = new Texture("torpeda.png");
        coinsImage=new Texture("coins.png");
        minesImage=new Texture("mines.png");
        fishImage=new Texture("fish.png");
        zvuk=Gdx.audio.newSound(Gdx.files.internal("zvuk.mp3"));
        zvuk1=Gdx.audio.newSound(Gdx.files.internal("zvuk1.mp3"));
        srcWidth=50;
        srcHeight=50;


        camera = new OrthographicCamera();
        // Passing false puts the origin at bottom-left with y growing upward, so larger y is
        // higher in the sea.
        camera.setToOrtho(false, 800, 480);

        // create the object arrays and spawn the first object of each kind
        coinss = new Array<Rectangle>();
        spawnCoins();

        torpedos = new Array<Rectangle>();
        spawnTorpedo();

        miness = new Array<Rectangle>();
        spawnMines();



        fishs = new Array<>();
        spawnFish();


        inputProcessor = new MyInputProcessor();
        // This replaces any processor set before; taps are read in render by polling justTouched,
        // which does not depend on this processor.
        Gdx.input.setInputProcessor(inputProcessor);
    }

    /**
     * Every handler returns false, reporting each event as not handled.
     */
    public class MyInputProcessor implements InputProcessor {
        @Override
        public boolean keyDown(int keycode) {
            return false;
        }

        @Override
        public boolean keyUp(int keycode) {
            return false;
        }

        @Override
        public boolean keyTyped(char character) {
            return false;
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            return false;
        }

        @Override
        public boolean mouseMoved(int screenX, int screenY) {
            return false;
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return false;
        }
    }

    /**
     * Torpedoes start at x 1200, 400 units past the right edge, so at the base 120 per second one
     * takes about 3.3 s to come into view; y falls in 58..320.
     */
    private void spawnTorpedo() {
        Rectangle torpedo = new Rectangle();
        torpedo.x = 1200;
        torpedo.y = MathUtils.random(58, 320);
        torpedo.width = 85;
        torpedo.height = 25;
        torpedos.add(torpedo);
        lasttorpedoTime = TimeUtils.nanoTime();
    }


    /**
     * Coins start at x 800, right at the visible edge, with y in 58..430 so they can sit higher
     * than torpedoes reach.
     */
    private void spawnCoins() {
        Rectangle coins = new Rectangle();
        coins.x = 800;
        coins.y = MathUtils.random(58, 430);
        coins.width = 30;
        coins.height = 30;
        coinss.add(coins);
        lastcoinsTime = TimeUtils.nanoTime();
    }

    /**
     * Mines keep to the upper band, y 350..425, and start 400 units off screen like torpedoes.
     */
    private void spawnMines() {
        Rectangle mines = new Rectangle();
        mines.x = 1200;
        mines.y = MathUtils.random(350, 425);
        mines.width = 47;
        mines.height = 47;
        miness.add(mines);
        lastminesTime = TimeUtils.nanoTime();
    }

    /**
     * Fish start at x 1000 with y in 50..230.
     */
    private void spawnFish() {
        Rectangle fish = new Rectangle();
        fish.x = 1000;
        fish.y = MathUtils.random(50, 230);
        fish.width = 300;
        fish.height = 250;
        fishs.add(fish);
        lastfishTime = TimeUtils.nanoTime();


    }




    @Override public void show() {
        // getInteger gives 0 when no score has been stored yet, so a first run starts the best at
        // 0.
        game.tempGameScore = preferences.getInteger("score");
    }

    /**
     * Draw order sets layering: the sea, score text, torpedoes, mines, coins, submarine and fish
     * come first, and dno.png is drawn last at the origin over all of them; font scale 0.7 is set
     * after the first text, so from the second frame both texts use it.
     */
    @Override public void render(float delta) {
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        game.batch.draw(background,0,0);
        game.font1.draw(game.batch,"Score: "+game.tempGameScore,620,465);
        for (Rectangle torpedo:torpedos){
            game.batch.draw(torpedoImage,torpedo.x,torpedo.y);
        }
        for (Rectangle mines:miness){
            game.batch.draw(minesImage,mines.x,mines.y);
        }

        for (Rectangle coins:coinss){
            game.batch.draw(coinsImage,coins.x,coins.y);
        }
        game.batch.draw(submarine.getSubmarine(),submarine.getPosition().x,submarine.getPosition().y);

        for (Rectangle fish:fishs){
            game.batch.draw(fishImage,fish.x,fish.y);
        }
        game.batch.draw(img,0,0);
        game.font1.getData().setScale(0.7f);
        game.font1.draw(game.batch, ""+coinsGatchered,400,465);

        game.batch.end();
        //================Торпеды======================

        // check if we need to create a new torpedo
        if(TimeUtils.nanoTime() - lasttorpedoTime > 4.6E9)
            spawnTorpedo();

        // move the torpedoes; hitting one ends the game.
        // The more coins are gathered, the faster and more often torpedoes come.
        Iterator<Rectangle> iter = torpedos.iterator();
        // Speed tiers add up, so at 40 or more coins a torpedo moves 120+15+25+35+40 = 235 per
        // second, and the shortest interval met, 1.7 s, decides spawning; these tier checks run
        // only while some torpedo exists, but the 4.6 s check above always runs.
        while(iter.hasNext()) {
            Rectangle torpedo = iter.next();
            torpedo.x -= 120 * Gdx.graphics.getDeltaTime();
            // The submarine's bounds are 225x35, set in its constructor and moved to its position
            // on each update.
            if(torpedo.overlaps(submarine.getBounds())) {
                game.setScreen(new GameOverState(game));
            }
            if (coinsGatchered>=10){
                torpedo.x -= 15 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lasttorpedoTime > 4.1E9)
                    spawnTorpedo();}
            if (coinsGatchered>=20){
                torpedo.x -= 25 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lasttorpedoTime > 3.1E9)
                    spawnTorpedo();}
            if (coinsGatchered>=30){
                torpedo.x -= 35 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lasttorpedoTime > 2.1E9)
                    spawnTorpedo();}
            if (coinsGatchered>=40){
                torpedo.x -= 40 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lasttorpedoTime > 1.7E9)
                    spawnTorpedo();}
        }
        //==============Монеты========================

        if(TimeUtils.nanoTime() - lastcoinsTime > 5.5E9)
            spawnCoins();
        iter = coinss.iterator();
        while(iter.hasNext()) {
            Rectangle coins = iter.next();
            // At 80 per second a coin crosses the 800-wide view in 10 s.
            coins.x -= 80 * Gdx.graphics.getDeltaTime();
            if(coins.overlaps(submarine.getBounds())) {
                coinsGatchered++;
                // Removal goes through the iterator so the array can shrink while it is being
                // walked.
                iter.remove();
                zvuk1.play(0.12f);
                // tempGameScore begins as the stored best, so with a best of 12 the 12th coin
                // writes 12 and the 13th writes 13; flush writes the value to storage at once.
                if(game.tempGameScore<=coinsGatchered){
                    game.tempGameScore = coinsGatchered;
                    preferences.putInteger("score",game.tempGameScore);
                    preferences.flush();
                }

                if(game.tempGameScore>coinsGatchered){
                }
            }

        }

        //================Мины======================

        // check if we need to create a new mine
        if(TimeUtils.nanoTime() - lastminesTime > 8.4E9)
            spawnMines();

        // move the mines; hitting one ends the game.
        // The more coins are gathered, the faster and more often mines come.
        iter = miness.iterator();
        // The base mine interval is 8.4 s. At 34 coins a mine moves
        // 60+40+30+10 = 140 per second.
        while(iter.hasNext()) {
            Rectangle mines = iter.next();
            mines.x -= 60 * Gdx.graphics.getDeltaTime();
            if(mines.overlaps(submarine.getBounds())) {
                game.setScreen(new GameOverState(game));
            }
            // Mine tiers add up the same way; the shortest interval met, down to 3.6 s at 34
            // coins, decides the next spawn.
            if (coinsGatchered>=14){
                mines.x -= 40 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lastminesTime > 5.9E9)
                    spawnMines();}
            if (coinsGatchered>=24){
                mines.x -= 30 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lastminesTime > 4.2E9)
                    spawnMines();}
            if (coinsGatchered>=34){
                mines.x -= 10 * Gdx.graphics.getDeltaTime();
                if(TimeUtils.nanoTime() - lastminesTime > 3.6E9)
                    spawnMines();}
            }


        //===============Рыба========================
        if (coinsGatchered>=45){
            // Base fish interval is 5.5 s. Fish move at 380 per second and
            // have no overlap test, so they never end the game.
            if(TimeUtils.nanoTime() - lastfishTime > 5.5E9)
                spawnFish();

            iter = fishs.iterator();
            while(iter.hasNext()) {
                Rectangle fish = iter.next();
                fish.x -= 380 * Gdx.graphics.getDeltaTime();
                // At 65 coins both checks run; the 1.5 s one is met first, so fish then come every
                // 1.5 s.
                if (coinsGatchered>=55){
                    if(TimeUtils.nanoTime() - lastfishTime > 3.5E9)
                        spawnFish();
                }
                if (coinsGatchered>=65){
                    if(TimeUtils.nanoTime() - lastfishTime > 1.5E9)
                        spawnFish();
                }


            }
        }


        // The collision tests above use bounds from the previous update, and a jump made below
        // takes effect in the next frame's update.
        submarine.update(delta);
        if (Gdx.input.justTouched()){
            zvuk.play();
            submarine.jump();
        }

    }

    @Override public void resize(int width, int height) { }

    @Override public void pause() { }

    @Override public void resume() { }

    /**
     * After hide the textures and sounds are released, so playing again needs a new PlayState.
     */
    @Override public void hide() { dispose(); }

    @Override
    public void dispose() {
        zvuk.dispose();
        zvuk1.dispose();
        background.dispose();
        torpedoImage.dispose();
        coinsImage.dispose();
        minesImage.dispose();
        fishImage.dispose();
        img.dispose();
        submarine.dispose();
    }
}
