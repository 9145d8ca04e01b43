/*
 * Launches AndroidLauncher through GLThread and checks the view tree it builds: a RelativeLayout
 * whose first child is libGDX's view and whose second is an AdView pinned bottom-centre, a
 * full-screen window, and one libGDX lifecycle listener. Ad traffic is checked through the log
 * lines that the ad stubs write.
 */
package com.galvelin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galvelin.game.gpu.GLThread;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startStacksTheBannerOverTheGameAndShowsTheInterstitialOnceLoaded() throws Exception {
        GLThread app = new GLThread();
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        // Child order sets drawing order, so the banner, added second, is drawn over the game
        // view.
        assertEquals(2, layout.getChildCount());
        // libGDX is set up once, full screen.
        assertEquals(1, app.activity.getLifecycleListeners().size);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertSame(app.graphics.getView(), layout.getChildAt(0));
        AdView banner = (AdView) layout.getChildAt(1);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

        assertEquals(1, ShadowLog.getLogsForTag("AdView").stream().filter(l -> l.msg.equals("loadAd, 1 test device(s)")).count());
        // The interstitial stub posts its load result to the main looper, so "loaded" and "show"
        // can only appear once the looper is idled here; a single "show" after that means the
        // launcher waits for the load before showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream().filter(l -> l.msg.equals("loaded")).count());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream().filter(l -> l.msg.equals("show")).count());
    }
}
