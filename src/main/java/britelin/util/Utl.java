package britelin.util;

/**
 * small general helpers.
 */
public class Utl {

    /**
     * compares two references that may be null: two nulls are equal and a null comes before a
     * value.
     */
    public static int compareRef(Comparable c0, Comparable c1) {
        if (c0 == null) return c1 == null ? 0 : -1;
        if (c1 == null) return 1;
        // Raw compareTo: two values of classes that can't be compared throw ClassCastException.
        return c0.compareTo(c1);
    }

}
