package britelin.dates;

import java.io.Serializable;

/**
 * A timestamp to the second saved in a single long value of the form yyyymmddhhmmss.
 */
public class PTimestamp implements Serializable {

    /**
     * -1 never outlives construction: the constructor either stores a valid timestamp or throws.
     */
    private long timestamp = -1;

    /**
     * creates a PTimestamp by a packed value in the form yyyymmddhhmmss
     * @param timestamp long
     * @throws IllegalArgumentException if that date or time doesn't exist.
     */
    public PTimestamp(long timestamp) throws IllegalArgumentException {
        // The date is the value divided by 1000000, the time of day the value modulo 1000000.
        long date = timestamp / 1000000;
        long time = timestamp % 1000000;
        // For example, 19800121110555 gives date 19800121 and time 110555, that is day 21, month
        // 1, year 1980, 11:05:55.
        long day = date % 100;
        long month = date % 10000 / 100;
        long year = date / 10000;
        long hour = time / 10000;
        long minute = time % 10000 / 100;
        long second = time % 100;
        // Any field out of range, such as day 31 of month 4, makes the constructor throw.
        if (TimestampUtil.validate(day, month, year, hour, minute, second)) {
            this.timestamp = timestamp;
        } else {
            throw new IllegalArgumentException("can not create a valid timestamp by parameters: " + day + "." + month + "." + year + "  " + hour + ":" + minute + ":" + second);
        }
    }

    /**
     * returns the internal used long value.
     * @return long
     */
    public long toLong() {
        return timestamp;
    }
}
