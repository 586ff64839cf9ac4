/*
 * Tests MainMidlet inside MicroEmulator. The first test opens the text box with a key press, then
 * sends Exit or Back. The second test exercises StringStore directly and decodes the record it
 * saves: an int count followed by one UTF string per item.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

public class MainMidletTest {

    private static DisplayAccess display;

    @BeforeClass
    public static void boot() throws Exception {
        Host.boot();
        display = MIDletBridge.getMIDletAccess(MainMidlet.instance).getDisplayAccess();
    }

    /**
     * Any key on the canvas opens the text box, and the box must arrive empty because keyPressed
     * clears it.
     */
    private static TextBox openTextBox(final String text) throws Exception {
        Host.waitFor(() -> display.getCurrent() == MainMidlet.canvas);
        display.keyPressed(Canvas.KEY_NUM1);
        Host.waitFor(() -> display.getCurrent() instanceof TextBox);
        final TextBox textBox = (TextBox) display.getCurrent();
        assertEquals("", textBox.getString());
        textBox.setString(text);
        return textBox;
    }

    @Test
    public void exitStoresTheTextAndBackDoesNot() throws Exception {
        // A new Command with the same label, type and priority as the Exit command stands in for
        // pressing that soft key.
        display.commandAction(new Command(CommandLabels.EXIT, Command.OK, 1), openTextBox("entered"));
        assertTrue(StringStore.contains("entered"));
        assertTrue(MainMidlet.instance.saved);
        // Exit must bring back the canvas, still in full-screen mode.
        Host.waitFor(() -> display.getCurrent() == MainMidlet.canvas && display.isFullScreenMode());

        display.commandAction(new Command(CommandLabels.BACK, Command.BACK, 2), openTextBox("dropped"));
        assertFalse(StringStore.contains("dropped"));
        Host.waitFor(() -> display.getCurrent() == MainMidlet.canvas);
    }

    @Test
    public void stringStoreKeepsTheListInTheRecordStore() throws Exception {
        // Clearing first matters because the in-memory record store and StringStore outlive each
        // test in this JVM.
        StringStore.clear();
        StringStore.add("first");
        StringStore.add("second");
        assertEquals(Arrays.asList("0. first", "1. second"), StringStore.getNumberedItems());
        // The saved record is a count, here 2, followed by one UTF string per item, in order.
        final DataInputStream in = new DataInputStream(new ByteArrayInputStream(RecordStore.read("V6PKS")));
        assertEquals(2, in.readInt());
        assertEquals("first", in.readUTF());
        assertEquals("second", in.readUTF());

        // a duplicate is ignored and not saved
        RecordStore.write("V6PKS", new byte[] {9});
        StringStore.add("first");
        assertEquals(2, StringStore.getNumberedItems().size());
        assertEquals(1, RecordStore.read("V6PKS").length);

        StringStore.remove("first");
        assertEquals(Arrays.asList("0. second"), StringStore.getNumberedItems());
        StringStore.clear();
        assertFalse(StringStore.contains("second"));
        // After clear, the record still exists and holds a count of 0.
        assertEquals(0, new DataInputStream(new ByteArrayInputStream(RecordStore.read("V6PKS"))).readInt());
    }
}
