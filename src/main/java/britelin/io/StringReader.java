package britelin.io;

/**
 * Interface to a specified reader which can do read 
 * stuff based on a String. 
 *
 */
public interface StringReader 
{
	/**
	 * Reads a String from a specific source.
	 */
	public String readString() throws Exception;
}
