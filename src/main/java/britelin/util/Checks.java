package britelin.util;

/**
 * one-line precondition checks.
 */
public class Checks {

    /**
     * throws an IllegalArgumentException with the message when the condition is false.
     */
    public static void ensure(boolean condition, String message) throws IllegalArgumentException {
        // Nothing happens when the condition holds.
        if (!condition) throw new IllegalArgumentException(message);
    }

    /**
     * throws the given exception when the condition is false.
     */
    public static void ensure(boolean condition, RuntimeException exception) {
        // The exception is built by the caller before this check, even when the condition holds.
        if (!condition) throw exception;
    }

}
