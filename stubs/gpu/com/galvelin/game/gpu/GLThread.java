// Stand-in for GLSurfaceView's GL thread (test scope): here the view never gets a surface, so this does
// what that thread would do: create and size the surface, draw frames about 1/60 s apart; it
// also dispatches taps to the game view, and pauses, resumes and closes the app.
package com.galvelin.game.gpu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.galvelin.game.AndroidLauncher;
import com.galvelin.game.HuntingSubmarine;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GLThread {
    private static final long FRAME_NANOS = 1_000_000_000L / 60;
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    private final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
    public final AndroidLauncher activity = controller.setup().get();
    public final AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
    private long lastFrame = System.nanoTime();
    private volatile boolean drawing;

    public GLThread() {
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 800, 480);
    }

    public HuntingSubmarine game() {
        return (HuntingSubmarine) activity.getApplicationListener();
    }

    /**
     * Draws only when called, on the caller's thread, and waits so frames are at least 1/60 s
     * apart; GLSurfaceView's own GL thread keeps drawing by itself.
     */
    public void frames(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            long wait = lastFrame + FRAME_NANOS - System.nanoTime();
            if (wait > 0) {
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            }
            lastFrame = System.nanoTime();
            graphics.onDrawFrame(gl);
        }
    }

    /** A finger down and up on the game view; the next frame sees it as Gdx.input.justTouched(). */
    public void tap() {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp at the fixed point (400, 240); a real tap has a later up
        // at the finger's position.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 240, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 400, 240, 0));
    }

    /** Finishes the activity. */
    public void close() throws InterruptedException {
        whileDrawing(() -> {
            activity.finish();
            controller.pause().stop().destroy();
        });
    }

    /** Sends the app to the background and back; the next frame is the one after a resume. */
    public void pauseAndResume() throws InterruptedException {
        whileDrawing(controller::pause);
        controller.resume();
    }

    /** Frames go on in another thread during the step, as AndroidGraphics waits for them to pause and free. */
    private void whileDrawing(Runnable step) throws InterruptedException {
        drawing = true;
        Thread frames = new Thread(() -> {
            while (drawing) {
                graphics.onDrawFrame(gl);
            }
        });
        frames.start();
        step.run();
        drawing = false;
        frames.join();
    }
}
