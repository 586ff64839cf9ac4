/**
 * Command labels shared by the text box and the tests that press them.
 */
final class CommandLabels {
    static final String EXIT = "Exit";
    static final String BACK = "Back";
}
