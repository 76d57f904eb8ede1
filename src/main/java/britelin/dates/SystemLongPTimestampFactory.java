/*
 * Builds the packed YYYYMMDDhhmmssmmm long used by LongPTimestamp from the fields of a Calendar.
 * The no-argument form uses the current time and the Date form loads the given date; both then go
 * through the static Calendar method.
 */
package britelin.dates;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * creates the packed long values of LongPTimestamps from calendar fields. <br>
 */
public class SystemLongPTimestampFactory implements LongPTimestampFactory {

    private static final Logger LOG = Logger.getLogger(SystemLongPTimestampFactory.class);

    public static long getLong(Calendar cal) throws IllegalArgumentException, NullPointerException {
        long result = -1;
        // Calendar months start at 0, hence the +1; 21 January 1980 11:05:55.375 packs to
        // 19800121110555375.
        result = cal.get(Calendar.YEAR) * 10000000000000l
                + (cal.get(Calendar.MONTH) + 1) * 100000000000l
                + cal.get(Calendar.DATE) * 1000000000l
                + cal.get(Calendar.HOUR_OF_DAY) * 10000000l
                + cal.get(Calendar.MINUTE) * 100000l
                + cal.get(Calendar.SECOND) * 1000l
                + (cal.get(Calendar.MILLISECOND));
        // Logs the total and each weighted field at debug level.
        LOG.debug("LongPTimestamp > " + result);
        LOG.debug("cal.year       > " + (cal.get(Calendar.YEAR) * 10000000000000l));
        LOG.debug("cal.month      > " + ((cal.get(Calendar.MONTH) + 1) * 100000000000l));
        LOG.debug("cal.day        > " + (cal.get(Calendar.DATE) * 1000000000l));
        LOG.debug("cal.hour       > " + (cal.get(Calendar.HOUR_OF_DAY) * 10000000));
        LOG.debug("cal.minute     > " + (cal.get(Calendar.MINUTE) * 100000));
        LOG.debug("cal.second     > " + (cal.get(Calendar.SECOND) * 1000));
        LOG.debug("cal.millisecond> " + (cal.get(Calendar.MILLISECOND)));
        return result;
    }

    public long getLong() {
        // The current time in the default time zone and locale.
        return getLong(Calendar.getInstance());
    }

    public long getLong(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return getLong(cal);
    }

}
