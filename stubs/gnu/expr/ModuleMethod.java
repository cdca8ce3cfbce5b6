// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, known by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A procedure that its module dispatches by selector.
 */
public class ModuleMethod
{
  public final int selector;
  private final ModuleBody module;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Applies the procedure as Kawa does: the module's matchN checks and stashes the arguments, then
   * its applyN runs on the stashed values. A rejected argument n (-786432 + n) raises WrongType.
   */
  public Object applyN(Object... args)
    throws Throwable
  {
    CallContext callContext = new CallContext();
    int result;
    switch (args.length)
      {
      case 0:
        result = module.match0(this, callContext);
        break;
      case 1:
        result = module.match1(this, args[0], callContext);
        break;
      case 2:
        result = module.match2(this, args[0], args[1], callContext);
        break;
      case 4:
        result = module.match4(this, args[0], args[1], args[2], args[3], callContext);
        break;
      default:
        throw wrongArguments(args.length);
      }
    if (result != 0)
      {
        throw new WrongType(null, name.toString(), result + 786432, args[result + 786431]);
      }
    switch (callContext.pc)
      {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, callContext.value1);
      case 2:
        return module.apply2(this, callContext.value1, callContext.value2);
      default:
        return module.apply4(this, callContext.value1, callContext.value2, callContext.value3, callContext.value4);
      }
  }

  /** The error for a call with a number of arguments that the procedure does not take. */
  RuntimeException wrongArguments(int count)
  {
    return new IllegalArgumentException("wrong number of arguments (" + count + ") to '" + name + "'");
  }
}
