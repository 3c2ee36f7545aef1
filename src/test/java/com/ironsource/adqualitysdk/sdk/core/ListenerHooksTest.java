/*
 * Checks under Robolectric that ListenerHooks passes clicks and touches both to the hook's
 * callback and to any listener the app set earlier, and that some hooks only log errors.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListenerHooksTest {

    @Test
    public void clickReachesTheCallbackAndTheAppsListenerStays() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<View> heard = new ArrayList<>();
        // heard::add records each clicked view; performClick should deliver exactly one, the same
        // view.
        ListenerHooks.hookClickListener(view, heard::add);
        view.performClick();
        assertEquals(1, heard.size());
        assertSame(view, heard.get(0));

        View withListener = new View(RuntimeEnvironment.getApplication());
        List<View> appHeard = new ArrayList<>();
        // The app's listener is set before the hook, so the hook must keep it in the chain for it
        // to hear the click once.
        withListener.setOnClickListener(appHeard::add);
        ListenerHooks.hookClickListener(withListener, heard::add);
        withListener.performClick();
        assertEquals(1, appHeard.size());
    }

    @Test
    public void touchListenerThatCannotBeReadStays() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<MotionEvent> heard = new ArrayList<>();
        view.setOnTouchListener((v, event) -> heard.add(event));
        // The hook's own callback does nothing; only the app's listener is checked, and it must
        // still get the single ACTION_DOWN.
        ListenerHooks.hookTouchListener(view, (v, event) -> { });
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state, so this is
        // one down event at point 1,1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(1, heard.size());
        assertEquals(MotionEvent.ACTION_DOWN, heard.get(0).getAction());
    }

    @Test
    public void hiddenNamesEndInLoggedErrors() {
        MediaPlayer player = new MediaPlayer();
        ListenerHooks.hookInfoListener(player, (p, what, extra) -> { });
        // errorCount is cumulative within the test, so the checks for 1, 2 and 3 mean each of the
        // three calls logs exactly one error.
        assertEquals(1, errorCount());
        ListenerHooks.hookCompletionListener(player, p -> { });
        assertEquals(2, errorCount());
        // getReflectedViews comes back empty here while still logging an error.
        assertTrue(ListenerHooks.getReflectedViews().isEmpty());
        assertEquals(3, errorCount());
    }

    private static long errorCount() {
        // Counts every ERROR-level entry Robolectric has captured, from any tag.
        return ShadowLog.getLogs().stream().filter(log -> log.type == Log.ERROR).count();
    }
}
