public abstract class Base {

    /**
     * Static, so every subclass shares these same four callbacks.
     */
    public static Callback registry = new Callback();
    public static Callback scheduler = new Callback();
    public static Callback store = new Callback();

    public static Callback cache = new Callback();

    public Base() {
    }

    public abstract void start();

    public abstract void handle(Message packet);

}
