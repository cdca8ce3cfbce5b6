// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

/**
 * Names the procedure, the 1-based position of the argument and its value.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int argument, Object value)
  {
    super("Argument #" + argument + " (" + value + ") to '" + procname + "' has wrong type", cause);
  }
}
