package britelin.io;

import java.util.Map;

/**
 * Interface to a specified persister which can do persistence stuff 
 * based on a Map data structure. 
 *
 */
public interface MapPersister<K, V> 
{
	/**
	 * Writes/persists the map to a specific persistence layer.
	 * 
	 * @param map the map to persist.
	 */
	public void write(Map<K, V> map) throws Exception;
	
	/**
	 * Reads/restores a map from a specific persistence layer.
	 * 
	 * @param map the map to read the entries into.
	 */	
	public void read(Map<K, V> map) throws Exception;
}
