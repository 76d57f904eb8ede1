package britelin.dates;

import java.text.DateFormat;

/**
 * The java.text.DateFormat styles used to format and parse timestamps.
 */
public enum DateFormatStyle {

    /**
     * Each constant carries the java.text.DateFormat value of the same name, read through
     * getStyleConstant.
     */
    SHORT(DateFormat.SHORT), MEDIUM(DateFormat.MEDIUM);

    private int styleConstant;

    private DateFormatStyle(int styleConstant) {
        this.styleConstant = styleConstant;
    }

    /**
     * @return the DateFormat constant of the same name.
     */
    public int getStyleConstant() {
        return styleConstant;
    }

}
