package britelin.dates;

/**
 * The units of a timestamp, from the smallest to the largest.
 */
public enum TimestampUnit {

    MILLISECOND, SECOND, MINUTE, HOUR, DAY, MONTH, YEAR;

    /**
     * @return the next larger unit, null for YEAR.
     */
    public TimestampUnit getSucc() {
        // Depends on the declaration order from smallest to largest, as does the field table of
        // TimestampUtil.
        return ordinal() + 1 < values().length ? values()[ordinal() + 1] : null;
    }

}
