/*
 * Runs as the MIDlet. On the first start it builds a full-screen canvas that lists the stored
 * strings, and a text box that opens on any key. It then starts connecting a Client on its own
 * thread, with this MIDlet as the listener. A lost connection shows an error alert, and dismissing
 * the alert returns to the canvas.
 */
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public final class MainMidlet extends MIDlet implements Listener {

    static MainMidlet instance;
    static Canvas canvas;
    boolean saved;

    public MainMidlet() {
        instance = this;
    }

    protected void startApp() {
        // startApp runs again after pauseApp; the screens and the connection are made once
        if (canvas != null) {
            return;
        }
        // The text box holds at most 256 characters of any kind; CommandHandler receives both of
        // its commands.
        final TextBox textBox = new TextBox(null, "", 256, TextField.ANY);
        textBox.addCommand(new Command(CommandLabels.EXIT, Command.OK, 1));
        textBox.addCommand(new Command(CommandLabels.BACK, Command.BACK, 2));
        textBox.setCommandListener(new CommandHandler(this, textBox));
        canvas = new Canvas() {
            protected void paint(final Graphics g) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0);
                // Lines are drawn one font height apart from the top, so the i-th item sits at i
                // times that height.
                final Vector lines = StringStore.getNumberedItems();
                for (int i = 0; i < lines.size(); i++) {
                    g.drawString((String) lines.elementAt(i), 0, i * g.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                }
            }

            protected void keyPressed(final int keyCode) {
                // Clearing first means each opening starts empty, whatever was typed last time.
                textBox.setString("");
                Display.getDisplay(instance).setCurrent(textBox);
            }
        };
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
        final Client client = new Client(this);
        // If the application descriptor has no Server-Address, getAppProperty gives null; the
        // connection attempt then still runs and ends in the disconnect alert.
        new Thread(new SocketRelay(client, client, getAppProperty("Server-Address"))).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(final boolean unconditional) {
    }

    void store(final String text) {
        StringStore.add(text);
    }

    public void onDisconnect() {
        // MIDP shows the alert and then switches to canvas once the alert is dismissed.
        Display.getDisplay(this).setCurrent(new Alert(null, "Connection lost", null, AlertType.ERROR), canvas);
    }
}
