package britelin.dates;

import java.io.Serializable;

/**
 * A date (day, month, year) saved in a single long value of the form yyyymmdd.
 */
public class PDate implements Serializable {

    /**
     * -1 never outlives construction: the constructor either stores a valid date or throws.
     */
    private long date = -1;

    /**
     * creates a PDate by a packed value in the form yyyymmdd
     * @param date long
     * @throws IllegalArgumentException if that date doesn't exist.
     */
    public PDate(long date) throws IllegalArgumentException {
        // Splits yyyymmdd by decimal positions, e.g. 19800121 gives day 21, month 1, year 1980.
        long day = date % 100;
        long month = date % 10000 / 100;
        long year = date / 10000;
        // Hour, minute and second are 0, so only the date is checked. For example, 20230229 is
        // refused.
        if (TimestampUtil.validate(day, month, year, 0, 0, 0)) {
            this.date = date;
        } else {
            throw new IllegalArgumentException("can not create a valid date by parameters: " + day + "." + month + "." + year);
        }
    }

    /**
     * returns the internal used long value.
     * @return long
     */
    public long toLong() {
        return date;
    }
}
