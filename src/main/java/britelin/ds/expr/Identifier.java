package britelin.ds.expr;

import britelin.ds.Attribute;

/**
 * identifier expression
 * 
 * 
 * 
 *     
 */
public class Identifier extends MonadicExpression implements OrderExpression, WhereExpression
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---

 /** name of identifier */
 private String name = null;
  
 // --- CONSTRUCTORS ---
 
 /**
  * constructs identifier expression with names  
  * 
  * @param name identifier name
  */
 public Identifier(final String name)
 {
    
  this.name = name;
  
 } //Identifier

 /**
  * constructs identifier expression with attribute reference  
  * 
  * @param attr attribute
  */
 public Identifier(final Attribute attr)
 {
    
  // The attribute's full name is taken once at construction time, so later changes to the
  // attribute do not show up here.
  this.name = attr.getFullName();
  
 } //Identifier
 
 // --- ACCESSORS ---
 
 /**
  * returns name of identifier 
  * 
  * @return name of identifier
  */
 public String getName()
 {
  
  return name;
  
 } //getName
 
 // --- PUBLIC MEMBERS ---
 
 @Override
 public String getOperator()
 {

  // For an identifier, the name itself serves as the operator text.
  return getName();
  
 } //getOperator

 @Override
 public String toString()
 {
  
  return getName();
  
 } //toString

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Identifier
