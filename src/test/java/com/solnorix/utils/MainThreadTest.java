/*
 * Checks that MainThread.post, called from a worker thread, queues the runnable on the main looper
 * instead of running it on the caller. The runnable runs only when the looper is idled, and then
 * on the looper's own thread.
 */
package com.solnorix.utils;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    @Test
    public void runsPostedWorkOnTheMainLooper() throws Exception {
        // Written on whichever thread runs the posted work and read back on the test thread, so an
        // atomic holder is used.
        final AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        ranOn.set(Thread.currentThread());
                    }
                });
            }
        });
        worker.start();
        // Joining ensures the post has been made before the test checks that nothing has run yet.
        worker.join();
        assertNull(ranOn.get());
        // Work queued on the main looper runs here, when the test idles it.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }
}
