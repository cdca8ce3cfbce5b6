// Stand-in for Kawa's gnu.expr.ModuleBody: the match and apply methods that a module's frame overrides.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module's procedures. These versions take no call: the frame overrides them for its selectors.
 */
public abstract class ModuleBody
{
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    throw moduleMethod.wrongArguments(0);
  }

  public Object apply1(ModuleMethod moduleMethod, Object value1)
  {
    throw moduleMethod.wrongArguments(1);
  }

  public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2)
  {
    throw moduleMethod.wrongArguments(2);
  }

  public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4)
  {
    throw moduleMethod.wrongArguments(4);
  }

  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
    throw moduleMethod.wrongArguments(0);
  }

  public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext)
  {
    throw moduleMethod.wrongArguments(1);
  }

  public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext)
  {
    throw moduleMethod.wrongArguments(2);
  }

  public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext)
  {
    throw moduleMethod.wrongArguments(4);
  }
}
