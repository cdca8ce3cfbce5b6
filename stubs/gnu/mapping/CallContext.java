// Stand-in for Kawa's gnu.mapping.CallContext: where a matchN leaves the arguments for applyN.
package gnu.mapping;

/**
 * The procedure, the argument count (pc) and the arguments of a matched call.
 */
public class CallContext
{
  public Object proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
