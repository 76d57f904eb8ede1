package britelin.dates;

import java.util.Date;

/**
 * creates the long values of timestamps. <br>
 */
public interface PTimestampFactory {

    /**
     * Returns a packed long for the current moment.
     */
    long getLong();

    /**
     * Returns the packed long for the given date.
     */
    long getLong(Date date);

}
