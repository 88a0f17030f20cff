package testsupport;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import fleetserver.FleetServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the fleet server stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FleetTest {
    protected static FleetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FleetServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets no test end with an answer still to come: it would run in the next test, against this one's screens. */
    @After
    public void finishRequests() throws Exception {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("BaseRequestTask")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive from a background thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the fleet server's answer");
            }
            Thread.sleep(20);
        }
    }
}
