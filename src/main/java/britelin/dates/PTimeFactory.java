package britelin.dates;

import java.util.Date;

/**
 * creates the long values of PTimes. <br>
 * implementation is interchangeable; <code>PTime.pTimeFactory = new MyPTimeFactory()</code> <br>
 */
public interface PTimeFactory {

    /**
     * Expected to return a packed hhmmss value for the current time.
     */
    long getLong();

    /**
     * Expected to return the packed hhmmss value of the given date.
     */
    long getLong(Date date);

}
