package britelin.ds.expr;

/**
 * types of time and timestamp values 
 * 
 * 
 * 
 *     
 */
public enum TimestampType  
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---

 /** long primitive timestamp */
 LONGPTIMESTAMP,
 
 /** primitive date type implementation */
 PDATE,

 /** primitive time type implementation */
 PTIME,
 
 /** primitive timestamp type implementation */
 PTIMESTAMP,
  
 // --- CONSTRUCTORS ---
 
 // --- PUBLIC MEMBERS ---
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //TimestampType
