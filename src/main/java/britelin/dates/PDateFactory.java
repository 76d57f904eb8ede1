package britelin.dates;

import java.util.Date;

/**
 * PDateFactory is used to convert dates into long numbers
 */
public interface PDateFactory {

    /**
     * Returns a packed long for the current moment.
     */
    long getLong();

    /**
     * Returns the packed long for the given date.
     */
    long getLong(Date date);

}
