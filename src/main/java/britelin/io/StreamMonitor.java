/*
 * Runs as its own thread, reading the given stream line by line and passing each line to every
 * registered listener in order until the stream ends. Listeners can be added or removed while it
 * runs, because the copy-on-write list iterates over a snapshot.
 */
package britelin.io;

import britelin.util.Checks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamMonitor extends Thread
{
	private InputStream stream = null;
	private List<StreamMonitorListener> listeners = new CopyOnWriteArrayList<StreamMonitorListener>();
	
	public StreamMonitor(InputStream stream, StreamMonitorListener... listeners)
	{
		this.stream = stream;
		
		for (StreamMonitorListener sml : listeners)
			addStreamMonitorListener(sml);
	}
	
	public void addStreamMonitorListener(StreamMonitorListener sml)
	{
		Checks.ensure(sml != null, "stream monitor listener to add cannot be null.");
		this.listeners.add(sml);
	}
	
	protected void fireLineRead(String line)
	{
		// An exception from one listener is printed and swallowed, so the remaining listeners
		// still get the line.
		for (StreamMonitorListener sml : listeners)
		{
			try
			{
				sml.lineRead(line);
			}
			catch (Exception ei)
			{
				System.out.println("error while firing stream line read event: " + ei.getMessage());
			}
		}
	}
	
	public void removeStreamMonitorListener(StreamMonitorListener sml)
	{
		this.listeners.remove(sml);
	}
	
	@Override
	public void run()
	{
		try
		{
			InputStreamReader sr = new InputStreamReader(stream);
		    BufferedReader br = new BufferedReader(sr);
		    
			String line = null;
			
		    // readLine returns null only at end of stream, which ends the thread; an IOException
		    // ends it too.
		    while ((line = br.readLine()) != null)
		    	fireLineRead(line);
		}
	    catch (IOException ioe)
	    {
	        ioe.printStackTrace();  
	    }
	}

}
