package britelin.dates;

import britelin.util.Checks;

/**
 * performs the leniency check for dates... <br>
 * check can be done for a whole application or atomic per class.
 * <p>check the javadoc for the property names.
 * <pre>
 * use this to let date/time parsers use lenient mode globally:
 * <code> java -Dcorentx.dates.lenient.suppressed.global=true ... </code>
 *
 * or use this to allow such behaviour for explicit classes (simple class name):
 * <code> java -Dcorentx.dates.lenient.suppressed.classname1=true ... </code>
 *
 * you can set as many classes as you want:
 * <code> java -Dcorentx.dates.lenient.suppressed.classname1=true -Dcorentx.dates.lenient.suppressed.classname2=true ... </code>
 *
 * if the global setting is activated - single class setting will be a redundant statement
 * . should also have no effect.
 * </pre>
 */
public class LenientModeChecker {

    /**
     * prefix of the system properties checked for lenient mode
     */
    public static final String PREFIX = "britelin.dates.lenient.suppressed.";

    /**
     * Read once when the class loads, so setting the global property later has no effect unless
     * this public field is assigned directly.
     */
    public static boolean LENIENT_MODE = Boolean.getBoolean(PREFIX + "global");

    private Class cls = null;

    /**
     * The class is required because its simple name builds the per-class property key checked on
     * every call.
     */
    public LenientModeChecker(Class cls) throws IllegalArgumentException {
        Checks.ensure(cls != null, "passed class cannot be null.");
        this.cls = cls;
    }

    /**
     * returns if lenient mode is allowed.
     * @return boolean
     * @see britelin.dates.LenientModeChecker for settings and descriptions.
     * @throws IllegalArgumentException <code>IllegalArgumentException</code>
     */
    public boolean isLenient() throws IllegalArgumentException {
        // The per-class property is read on each call, so it can be switched at runtime; the key
        // uses the simple name, e.g. "britelin.dates.lenient.suppressed.PTime".
        return LENIENT_MODE || Boolean.getBoolean(PREFIX + cls.getSimpleName());
    }


}
