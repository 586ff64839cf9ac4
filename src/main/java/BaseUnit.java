/**
 * A base class whose only method, b_, has an empty body.
 */
public class BaseUnit {
    public void b_() {
    }
}
