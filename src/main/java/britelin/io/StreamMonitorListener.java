/*
 * Receives each line a StreamMonitor reads, without its line terminator.
 */
package britelin.io;

public interface StreamMonitorListener
{
	public void lineRead(String line);
}
