import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Boots MicroEmulator with MainMidlet once for the test JVM.
final class Host {

    /**
     * Synchronized with the null check so several test classes boot the emulator once.
     */
    static synchronized void boot() throws Exception {
        if (MainMidlet.instance == null) {
            // The memory record store is lost when the JVM exits; the system loader lets tests see
            // the midlet's statics.
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
            // without the JAD there is no Server-Address, so the start's own attempt ends in the alert
            waitFor(() -> MainMidlet.canvas != null && Display.getDisplay(MainMidlet.instance).getCurrent() instanceof Alert);
            final DisplayAccess display = MIDletBridge.getMIDletAccess(MainMidlet.instance).getDisplayAccess();
            // Dismissed so the canvas is current for the tests.
            display.commandAction(Alert.DISMISS_COMMAND, display.getCurrent());
        }
    }

    static void waitFor(final BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50L);
        }
        // Fails the test if the condition never became true.
        assertTrue(condition.getAsBoolean());
    }
}
