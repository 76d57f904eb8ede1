package britelin.dates;

import java.util.Date;

/**
 * just an interface to prevent generic converters from mistakes.
 */
public interface DateOfDay {

    /**
     * return a <code>Date</code> value for this or subclass of DateOfDays.
     * @return <code>Date</code>
     */
    Date toDate();

}
