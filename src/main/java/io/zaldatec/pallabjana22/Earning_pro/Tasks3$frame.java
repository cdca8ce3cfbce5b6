/*
 * Routes calls on Kawa procedure objects to methods of a Tasks3 instance or to static lambdas on
 * Tasks3, choosing the target by the numeric selector stored in each ModuleMethod. For a call with
 * N arguments, the runtime first calls matchN. It checks the argument types, stores the arguments
 * and the procedure in the CallContext, and returns 0 on success. The matching applyN then casts
 * the arguments and invokes the target. Each match/apply pair must agree on the selectors it
 * handles and the types it requires, and any selector not listed falls through to ModuleBody.
 */
package io.zaldatec.pallabjana22.Earning_pro;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Tasks3$frame extends ModuleBody
{
  /**
   * Receiver for every instance-bound case in this frame. It must be set before any such selector
   * is applied, or the call fails with a NullPointerException that then propagates. Cases that
   * call static Tasks3 lambdas do not read it.
   */
  Tasks3 $main;

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object value1)
  {
    // Wrapping the whole dispatch lets checked exceptions thrown by the target methods escape
    // through rethrow$, even though apply1 declares no checked exceptions.
    try
      {
        Object result;
        // The one-argument selectors are 1, 2, 4, 6, 11, 12 and 13. They must match the cases
        // accepted in match1.
        switch (moduleMethod.selector)
          {
          case 1:
            result = this.$main.getSimpleName(value1);
            break;
          case 2:
            this.$main.androidLogForm(value1);
            // Targets that return nothing report Values.empty, which is the Kawa void value, so
            // every case yields a non-null result.
            result = Values.empty;
            break;
          case 4:
            Symbol symbol;
            try
              {
                symbol = (Symbol) value1;
              }
            catch (ClassCastException classCastException)
              {
                // A failed cast becomes a WrongType that names the Scheme procedure and argument
                // position 1, so the error reads in Scheme terms rather than as a raw
                // ClassCastException.
                throw new WrongType(classCastException, "lookup-in-form-environment", 1, value1);
              }
            result = this.$main.lookupInFormEnvironment(symbol);
            break;
          case 6:
            try
              {
                symbol = (Symbol) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "is-bound-in-form-environment", 1, value1);
              }
            // The primitive boolean is boxed to the shared Boolean constants because callers on
            // the Scheme side receive an Object.
            result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
          case 11:
            this.$main.addToFormDoAfterCreation(value1);
            result = Values.empty;
            break;
          case 12:
            this.$main.sendError(value1);
            result = Values.empty;
            break;
          case 13:
            this.$main.processException(value1);
            result = Values.empty;
            break;
          default:
            // Selectors not handled here are passed to ModuleBody, which either handles them or
            // reports the call as unsupported.
            result = super.apply1(moduleMethod, value1);
          }
        return result;
      }
    catch (Throwable undeclared)
      {
        // rethrow$ never returns normally. The throw keyword exists only so Java's flow rules
        // accept that this branch ends the method.
        throw rethrow$(undeclared);
      }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext)
  {
    // The type checks here mirror the casts in apply1, so a call with a bad argument is refused
    // before apply1 runs. Selectors 1 and 2 accept any object.
    switch (moduleMethod.selector)
      {
      case 1:
      case 2:
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        // pc records the argument count so the later apply step knows how many values were stored.
        callContext.pc = 1;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          {
            // A nonzero return reports a mismatch at argument 1. proc and pc are left unset for
            // this call.
            return -786431;
          }
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 6:
        if (!(value1 instanceof Symbol))
          {
            return -786431;
          }
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
      case 12:
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        // Selector 13 demands a Throwable here, while apply1 passes value1 on uncast. The type
        // requirement is therefore enforced only on the match path.
        if (!(value1 instanceof Throwable))
          {
            return -786431;
          }
        callContext.value1 = value1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
    return super.match1(moduleMethod, value1, callContext);
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2)
  {
    try
      {
        Object result;
        // The two-argument selectors are 3, 4, 7, 8, 10, 16 and 43. Selector 4 also appears in
        // apply1: here value2 goes to the two-argument overload of lookupInFormEnvironment.
        switch (moduleMethod.selector)
          {
          case 3:
            Symbol symbol;
            try
              {
                symbol = (Symbol) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "add-to-form-environment", 1, value1);
              }
            this.$main.addToFormEnvironment(symbol, value2);
            result = Values.empty;
            break;
          case 4:
            try
              {
                symbol = (Symbol) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "lookup-in-form-environment", 1, value1);
              }
            result = this.$main.lookupInFormEnvironment(symbol, value2);
            break;
          case 7:
            try
              {
                symbol = (Symbol) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "add-to-global-var-environment", 1, value1);
              }
            this.$main.addToGlobalVarEnvironment(symbol, value2);
            result = Values.empty;
            break;
          case 8:
            this.$main.addToEvents(value1, value2);
            result = Values.empty;
            break;
          case 10:
            this.$main.addToGlobalVars(value1, value2);
            result = Values.empty;
            break;
          case 16:
            result = this.$main.lookupHandler(value1, value2);
            break;
          case 43:
            // The handler's return value becomes the procedure's result directly, with no
            // Values.empty substitution.
            result = this.$main.add_amount$GotValue(value1, value2);
            break;
          default:
            result = super.apply2(moduleMethod, value1, value2);
          }
        return result;
      }
    catch (Throwable undeclared)
      {
        throw rethrow$(undeclared);
      }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext)
  {
    // For selectors 3, 4 and 7 only value1 must be a Symbol, and value2 is accepted as any object.
    // Selectors 8, 10, 16 and 43 check nothing.
    switch (moduleMethod.selector)
      {
      case 3:
      case 4:
        if (!(value1 instanceof Symbol))
          {
            return -786431;
          }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        // pc = 2 tells the runtime to dispatch this call to apply2.
        callContext.pc = 2;
        return 0;
      case 7:
        if (!(value1 instanceof Symbol))
          {
            return -786431;
          }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
      case 10:
      case 16:
      case 43:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
    return super.match2(moduleMethod, value1, value2, callContext);
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4)
  {
    try
      {
        Object result;
        // Selector 9 forwards all four values uncast. Selectors 14 and 15 cast left to right, so
        // the first bad argument determines the position reported in WrongType.
        switch (moduleMethod.selector)
          {
          case 9:
            this.$main.addToComponents(value1, value2, value3, value4);
            result = Values.empty;
            break;
          case 14:
            Component component;
            try
              {
                component = (Component) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchEvent", 1, value1);
              }
            String name;
            try
              {
                name = (String) value2;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchEvent", 2, value2);
              }
            String eventName;
            try
              {
                eventName = (String) value3;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchEvent", 3, value3);
              }
            Object[] args;
            try
              {
                args = (Object[]) value4;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchEvent", 4, value4);
              }
            // dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE for the
            // Scheme caller.
            result = this.$main.dispatchEvent(component, name, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
          case 15:
            try
              {
                component = (Component) value1;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchGenericEvent", 1, value1);
              }
            try
              {
                name = (String) value2;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchGenericEvent", 2, value2);
              }
            // Scheme truthiness: only Boolean.FALSE counts as false, so any other object,
            // including null, gives true.
            boolean notAlreadyHandled = value3 != Boolean.FALSE;
            try
              {
                args = (Object[]) value4;
              }
            catch (ClassCastException classCastException)
              {
                throw new WrongType(classCastException, "dispatchGenericEvent", 4, value4);
              }
            // The generic dispatch returns nothing, so the result is Values.empty.
            this.$main.dispatchGenericEvent(component, name, notAlreadyHandled, args);
            result = Values.empty;
            break;
          default:
            result = super.apply4(moduleMethod, value1, value2, value3, value4);
          }
        return result;
      }
    catch (Throwable undeclared)
      {
        throw rethrow$(undeclared);
      }
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext)
  {
    // Arguments are checked left to right, and each one is stored before the next is tested. For
    // example, with a Component first and an Integer second, value1 is stored and the method
    // returns the code for position 2. proc and pc stay unset in that case.
    switch (moduleMethod.selector)
      {
      case 9:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.value3 = value3;
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 14:
        if (!(value1 instanceof Component))
          {
            return -786431;
          }
        callContext.value1 = value1;
        if (!(value2 instanceof String))
          {
            // Each argument position has its own negative code, one higher than the code for the
            // position before it.
            return -786430;
          }
        callContext.value2 = value2;
        if (!(value3 instanceof String))
          {
            return -786429;
          }
        callContext.value3 = value3;
        if (!(value4 instanceof Object[]))
          {
            // value4 must be an actual Object[] array; a Scheme list or other sequence fails this
            // check.
            return -786428;
          }
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(value1 instanceof Component))
          {
            return -786431;
          }
        callContext.value1 = value1;
        if (!(value2 instanceof String))
          {
            return -786430;
          }
        callContext.value2 = value2;
        // notAlreadyHandled takes any value, as Scheme truthiness does.
        callContext.value3 = value3;
        if (!(value4 instanceof Object[]))
          {
            return -786428;
          }
        callContext.value4 = value4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
    return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
  }

  /**
   * Unlike the other apply methods, this one declares Throwable directly, so exceptions from the
   * handlers propagate without passing through rethrow$.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
      {
      case 17:
        // Lambda cases are static and never touch $main. Cases such as 20, 21, 26, 35 and 38 call
        // instance handlers on $main.
        result = Tasks3.lambda2();
        break;
      case 18:
        this.$main.$define();
        result = Values.empty;
        break;
      case 19:
        result = Tasks3.lambda3();
        break;
      case 20:
        result = this.$main.Tasks3$BackPressed();
        break;
      case 21:
        result = this.$main.Tasks3$Initialize();
        break;
      case 22:
        result = Tasks3.lambda4();
        break;
      case 23:
        result = Tasks3.lambda5();
        break;
      case 24:
        result = Tasks3.lambda6();
        break;
      case 25:
        result = Tasks3.lambda7();
        break;
      case 26:
        result = this.$main.click_here_get_reward$Click();
        break;
      case 27:
        result = Tasks3.lambda8();
        break;
      case 28:
        result = Tasks3.lambda9();
        break;
      case 29:
        result = Tasks3.lambda10();
        break;
      case 30:
        result = Tasks3.lambda11();
        break;
      case 31:
        result = Tasks3.lambda12();
        break;
      case 32:
        result = Tasks3.lambda13();
        break;
      case 33:
        result = Tasks3.lambda14();
        break;
      case 34:
        result = Tasks3.lambda15();
        break;
      case 35:
        result = this.$main.AdMob_Banner1$AdLoaded();
        break;
      case 36:
        result = Tasks3.lambda16();
        break;
      case 37:
        result = Tasks3.lambda17();
        break;
      case 38:
        result = this.$main.Clock1$Timer();
        break;
      case 39:
        result = Tasks3.lambda18();
        break;
      case 40:
        result = Tasks3.lambda19();
        break;
      case 41:
        result = Tasks3.lambda20();
        break;
      case 42:
        result = Tasks3.lambda21();
        break;
      case 44:
        result = Tasks3.lambda22();
        break;
      case 45:
        result = Tasks3.lambda23();
        break;
      default:
        // Selector 43 takes two arguments and is handled in apply2, so a zero-argument call with
        // it reaches ModuleBody here.
        result = super.apply0(moduleMethod);
      }
    return result;
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
    // Zero-argument calls have nothing to type-check, so matching only requires that the selector
    // list equals the cases in apply0.
    switch (moduleMethod.selector)
      {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 44:
      case 45:
        callContext.proc = moduleMethod;
        // pc = 0 routes the call to apply0 with no stored arguments.
        callContext.pc = 0;
        return 0;
      }
    return super.match0(moduleMethod, callContext);
  }

  // Rethrows any throwable unchanged without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and has no effect at run time, so no ClassCastException occurs.
    // The original throwable propagates unchanged, even when it is a checked exception.
    throw (T) thrown;
  }
}
