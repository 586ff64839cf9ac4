import java.util.Vector;

public abstract class Base {

    /**
     * Static, so every subclass shares these same four lists.
     */
    public static Vector registry = new Vector();
    public static Vector scheduler = new Vector();
    public static Vector store = new Vector();

    public static Vector cache = new Vector();

    public Base() {
    }

    public abstract void start();

    public abstract void handle(Message packet);

}
