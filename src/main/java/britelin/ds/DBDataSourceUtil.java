/*
 * Static helpers that move values between JDBC and the types PDate, PTime, PTimestamp and
 * LongPTimestamp, and build column lists for SQL text. ResultSet readers return null, or a
 * fallback number from the caller, when the column was SQL NULL. The Object converters accept only
 * the listed types. toDBString gives a value's toLong digits, or the bare word null, for embedding
 * in a statement.
 */
package britelin.ds;

import britelin.dates.LongPTimestamp;
import britelin.dates.PDate;
import britelin.dates.PTime;
import britelin.dates.PTimestamp;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class DBDataSourceUtil {
 public DBDataSourceUtil() throws UnsupportedOperationException {
  // Always throws, so the class is used only through its static methods.
  throw new UnsupportedOperationException("it makes no sense to instantiate an utility class.");
 }
 public static String getFieldFullNames(List<Attribute> lattr) throws NullPointerException {
  return getFieldNameList(lattr,true);
 }
 /**
  * Puts ", " only between entries: names a, b, c give "a, b, c". An empty list gives an empty
  * string, and a null list throws NullPointerException.
  */
 private static String getFieldNameList(List<Attribute> lattr,boolean fullNames) throws NullPointerException {
  int i=0,leni=0;
  StringBuffer sb=new StringBuffer();
  for (i=0,leni=lattr.size();i<leni;i++) {
   if (sb.length()>0)
    sb.append(", ");
   if (fullNames==true)
    sb.append(lattr.get(i).getFullName());
   else
    sb.append(lattr.get(i).getName());
  }
  return sb.toString();
 }
 public static String getFieldNames(List<Attribute> lattr) throws NullPointerException {
  return getFieldNameList(lattr,false);
 }
 public static LongPTimestamp getLongPTimestamp(ResultSet rs,int i) throws IllegalArgumentException,NullPointerException,SQLException {
  long l=rs.getLong(i);
  // getLong returns 0 for SQL NULL, so wasNull, checked right after the read, tells a stored 0
  // from NULL.
  if (rs.wasNull()==true)
   return null;
  return new LongPTimestamp(l);
 }
 /**
  * Reads an int column and returns nullValue in its place when the column is SQL NULL, for example
  * -1 to mark an absent number.
  */
 public static int getNumber(ResultSet rs,int i,int nullValue) throws NullPointerException,SQLException {
  int value=rs.getInt(i);
  if (rs.wasNull()==true)
   value=nullValue;
  return value;
 }
 public static double getNumber(ResultSet rs,int i,double nullValue) throws NullPointerException,SQLException {
  double value=rs.getDouble(i);
  if (rs.wasNull()==true)
   value=nullValue;
  return value;
 }
 /**
  * The type of nullValue picks the overload: -1L reads the column with getLong, -1.0 with
  * getDouble.
  */
 public static long getNumber(ResultSet rs,int i,long nullValue) throws NullPointerException,SQLException {
  long value=rs.getLong(i);
  if (rs.wasNull()==true)
   value=nullValue;
  return value;
 }
 public static PDate getPDate(Integer i) throws IllegalArgumentException {
  if (i!=null)
   return new PDate(i.intValue());
  return null;
 }
 /**
  * An Integer is converted through getPDate(Integer), and a PDate comes back as the same object.
  * Any other type throws IllegalArgumentException.
  */
 public static PDate getPDate(Object o) throws IllegalArgumentException {
  if (o==null) return null;
  if (o instanceof Integer) return getPDate((Integer)o);
  if (o instanceof PDate) return (PDate)o;
  throw new IllegalArgumentException("instances of class "+o.getClass().getName()+" are not accepted as parameter for PDate conversion.");
 }
 public static PDate getPDate(ResultSet rs,int i) throws IllegalArgumentException,NullPointerException,SQLException {
  long l=rs.getLong(i);
  if (rs.wasNull()==true)
   return null;
  return new PDate(l);
 }
 public static PTime getPTime(Integer i) throws IllegalArgumentException {
  if (i!=null)
   return new PTime(i.intValue());
  return null;
 }
 public static PTime getPTime(Object o) throws IllegalArgumentException {
  if (o==null) return null;
  if (o instanceof Integer) return getPTime((Integer)o);
  if (o instanceof PTime) return (PTime)o;
  throw new IllegalArgumentException("instances of class "+o.getClass().getName()+" are not accepted as parameter for PTime conversion.");
 }
 public static PTime getPTime(ResultSet rs,int i) throws IllegalArgumentException,NullPointerException,SQLException {
  long l=rs.getLong(i);
  if (rs.wasNull()==true)
   return null;
  return new PTime(l);
 }
 /**
  * longValue drops any fraction of the BigDecimal, so 123.9 becomes 123.
  */
 public static PTimestamp getPTimestamp(BigDecimal bd) throws IllegalArgumentException {
  if (bd!=null)
   return new PTimestamp(bd.longValue());
  return null;
 }
 public static PTimestamp getPTimestamp(Long l) throws IllegalArgumentException {
  if (l!=null)
   return new PTimestamp(l.longValue());
  return null;
 }
 /**
  * Checks BigDecimal, then Long, then PTimestamp; an Integer is not among them and throws
  * IllegalArgumentException.
  */
 public static PTimestamp getPTimestamp(Object o) throws IllegalArgumentException {
  if (o==null) return null;
  if (o instanceof BigDecimal) return getPTimestamp((BigDecimal)o);
  if (o instanceof Long) return getPTimestamp((Long)o);
  if (o instanceof PTimestamp) return (PTimestamp)o;
  throw new IllegalArgumentException("instances of class "+o.getClass().getName()+" are not accepted as parameter for PTimestamp conversion.");
 }
 public static PTimestamp getPTimestamp(ResultSet rs,int i) throws IllegalArgumentException,NullPointerException,SQLException {
  long l=rs.getLong(i);
  if (rs.wasNull()==true)
   return null;
  return new PTimestamp(l);
 }
 public static String toDBString(LongPTimestamp lpts) {
  // Gives the unquoted word null, so the result can stand directly as an SQL literal.
  if (lpts==null)
   return "null";
  return String.valueOf(lpts.toLong());
 }
 public static String toDBString(PDate pd) {
  if (pd==null)
   return "null";
  return String.valueOf(pd.toLong());
 }
 public static String toDBString(PTime pt) {
  if (pt==null)
   return "null";
  return String.valueOf(pt.toLong());
 }
 public static String toDBString(PTimestamp pts) {
  if (pts==null)
   return "null";
  return String.valueOf(pts.toLong());
 }
}
