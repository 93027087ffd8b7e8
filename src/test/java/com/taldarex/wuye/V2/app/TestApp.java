package com.taldarex.wuye.V2.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as Robolectric runs it in tests (found by its name, Test + App): after each test, the answers still on their way
 * to that test's screens are delivered while they are its own, not during the next test's set-up, where a late toast or
 * layout of a finished screen fails (and the crash handler restarts the app).
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        long quiet = System.currentTimeMillis();
        // Runs each pending main-looper task until the looper has stayed idle for 120 ms, and
        // never longer than 2 s in all. A task found at 50 ms moves the quiet end to 170 ms.
        for (long end = quiet + 2000; System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 120; ) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once.
                return;
            }
        }
    }
}
