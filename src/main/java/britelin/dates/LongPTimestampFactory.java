package britelin.dates;

import java.util.Date;

/**
 * creates the long values of LongPTimestamps. <br>
 * implementation is interchangeable; <code>LongPTimestamp.longPTimestampFactory = new MyLongPTimestampFactory()</code> <br>
 */
public interface LongPTimestampFactory {

    /**
     * Expected to return a packed YYYYMMDDhhmmssmmm value for the current moment.
     */
    long getLong();

    /**
     * Expected to return the packed YYYYMMDDhhmmssmmm value of the given date.
     */
    long getLong(Date date);

}
