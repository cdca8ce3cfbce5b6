package io.zaldatec.pallabjana22.Earning_pro;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Tasks3 screen: a ten-second countdown starts once the ad shows, then one tap claims a
 * reward of 10, added to the amount kept in the database. Its procedures run through
 * Tasks3$frame, each a ModuleMethod whose selector is its index in NAMES.
 */
public class Tasks3 extends Form
{
  /** The procedures by selector; 0 and 5 name none. */
  static final String[] NAMES = ("- get-simple-name android-log-form add-to-form-environment"
    + " lookup-in-form-environment - is-bound-in-form-environment add-to-global-var-environment"
    + " add-to-events add-to-components add-to-global-vars add-to-form-do-after-creation send-error"
    + " process-exception dispatchEvent dispatchGenericEvent lookup-handler lambda2 $define lambda3"
    + " Tasks3$BackPressed Tasks3$Initialize lambda4 lambda5 lambda6 lambda7"
    + " click_here_get_reward$Click lambda8 lambda9 lambda10 lambda11 lambda12 lambda13 lambda14"
    + " lambda15 AdMob_Banner1$AdLoaded lambda16 lambda17 Clock1$Timer lambda18 lambda19 lambda20"
    + " lambda21 add_amount$GotValue lambda22 lambda23").split(" ");

  /** Each component's name, type and the selector of its REPL thunk; the next is the other. */
  static final String[] COMPONENTS = ("Label1 Label 22 click_here_get_reward Button 24 Label2 Label 27"
    + " Label3 Label 29 Label4 Label 31 AdMob_Banner1 AdMobBanner 33 Clock1 Clock 36 Label5 Label 39"
    + " add_amount FirebaseDB 41 Label6 Label 44").split(" ");

  /** The component and event of each handler. */
  static final String[] EVENTS = ("Tasks3 Initialize AdMob_Banner1 AdLoaded Clock1 Timer"
    + " click_here_get_reward Click add_amount GotValue Tasks3 BackPressed").split(" ");

  final ModuleMethod[] procedures = new ModuleMethod[NAMES.length];
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /** Makes the procedures and binds each named one under its name. */
  public Tasks3()
  {
    Tasks3$frame frame = new Tasks3$frame();
    frame.$main = this;
    for (int selector = 1; selector < NAMES.length; selector++)
      {
        procedures[selector] = new ModuleMethod(frame, selector, NAMES[selector]);
        if (!NAMES[selector].matches("-|lambda.*"))
          {
            formEnvironment.put(Symbol.valueOf(NAMES[selector]), procedures[selector]);
          }
      }
  }

  public Object getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  /** Writes to the form's log, standard error. */
  public void androidLogForm(Object message)
  {
    System.err.println(message);
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  @Override
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object thunk)
  {
    components.add(new Object[] {container, type, name, thunk});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /** Reports to the companion, here standard error. */
  public void sendError(Object error)
  {
    System.err.println(error);
  }

  /** In the REPL sends the message to the companion; else shows it on the screen. */
  public void processException(Object exception)
  {
    String message = ((Throwable) exception).getMessage();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St)
      {
        sendError(message);
      }
    else
      {
        System.out.println("Runtime Error: " + message);
      }
  }

  /**
   * Applies the handler of componentName's event to args when componentName is bound to this very
   * component; returns whether a handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
      {
        return false;
      }
    androidLogForm("Dispatching event " + componentName + "." + eventName);
    return apply(handler, args);
  }

  /** Applies the handler of any$Type$eventName, if bound, to component, notAlreadyHandled and args. */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == Boolean.FALSE)
      {
        return;
      }
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    apply(handler, handlerArgs);
  }

  /** Applies a handler to args; what it throws goes to process-exception, and gives false. */
  private boolean apply(Object handler, Object[] args)
  {
    try
      {
        ((ModuleMethod) handler).applyN(args);
        return true;
      }
    catch (Throwable exception)
      {
        processException(exception);
        return false;
      }
  }

  public Object lookupHandler(Object component, Object event)
  {
    return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
  }

  /**
   * Declares the global, the form's properties, the components and the events, then creates the
   * components and runs the thunks in that order. In the REPL each component is made at once.
   */
  public void $define()
  {
    try
      {
        Symbol tasks3 = Symbol.valueOf("Tasks3");
        addToFormEnvironment(tasks3, this);
        addToGlobalVars(Symbol.valueOf("seconds"), procedures[17]);
        addToFormDoAfterCreation(procedures[19]);
        for (int i = 0; i < COMPONENTS.length; i += 3)
          {
            Symbol name = Symbol.valueOf(COMPONENTS[i]);
            Symbol type = Symbol.valueOf(COMPONENTS[i + 1]);
            int thunk = Integer.parseInt(COMPONENTS[i + 2]);
            if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St)
              {
                addToFormEnvironment(name, create(type, this));
                procedures[thunk].applyN();
              }
            else
              {
                addToComponents(tasks3, type, name, procedures[thunk + 1]);
              }
          }
        for (int i = 0; i < EVENTS.length; i += 2)
          {
            addToEvents(Symbol.valueOf(EVENTS[i]), Symbol.valueOf(EVENTS[i + 1]));
          }
        for (Object[] event : events)
          {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
          }
        for (Object[] component : components)
          {
            Form container = (Form) lookupInFormEnvironment((Symbol) component[0]);
            addToFormEnvironment((Symbol) component[2], create(component[1], container));
          }
        for (Object[] global : globalVars)
          {
            addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
          }
        for (Object thunk : formDoAfterCreation)
          {
            ((ModuleMethod) thunk).applyN();
          }
        for (Object[] component : components)
          {
            ((ModuleMethod) component[3]).applyN();
          }
      }
    catch (Throwable exception)
      {
        processException(exception);
      }
  }

  /** A new component of the runtime's class of that name, in container. */
  private static Object create(Object type, Form container)
    throws ReflectiveOperationException
  {
    return Class.forName("com.google.appinventor.components.runtime." + type)
      .getConstructor(Form.class).newInstance(container);
  }

  /** Sets a component's property through the runtime. */
  static Object set(String component, String property, Object value)
  {
    return runtime.setAndCoerceProperty$Ex(Symbol.valueOf(component), property, value);
  }

  static Object lambda2()
  {
    return 10;
  }

  static Object lambda3()
  {
    return set("Tasks3", "Title", "Tasks3");
  }

  static Object lambda4()
  {
    return lambda5();
  }

  static Object lambda5()
  {
    return set("Label1", "Text", "Task 3");
  }

  static Object lambda6()
  {
    return lambda7();
  }

  static Object lambda7()
  {
    set("click_here_get_reward", "Text", "Click here get reward");
    return set("click_here_get_reward", "Enabled", Boolean.FALSE);
  }

  static Object lambda8()
  {
    return lambda9();
  }

  static Object lambda9()
  {
    return set("Label2", "Text", "10");
  }

  static Object lambda10()
  {
    return lambda11();
  }

  static Object lambda11()
  {
    return set("Label3", "Text", "Wait for the timer, then click to get your reward");
  }

  static Object lambda12()
  {
    return lambda13();
  }

  static Object lambda13()
  {
    return set("Label4", "Text", "Amount:");
  }

  static Object lambda14()
  {
    return lambda15();
  }

  static Object lambda15()
  {
    return set("AdMob_Banner1", "AdUnitID", "ca-app-pub-3940256099942544/6300978111");
  }

  static Object lambda16()
  {
    return lambda17();
  }

  static Object lambda17()
  {
    set("Clock1", "TimerInterval", 1000);
    return set("Clock1", "TimerEnabled", Boolean.FALSE);
  }

  static Object lambda18()
  {
    return lambda19();
  }

  static Object lambda19()
  {
    return set("Label5", "Text", "0");
  }

  static Object lambda20()
  {
    return lambda21();
  }

  static Object lambda21()
  {
    return set("add_amount", "ProjectBucket", "Tasks");
  }

  static Object lambda22()
  {
    return lambda23();
  }

  static Object lambda23()
  {
    return set("Label6", "Text", "Reward: 10");
  }

  /** Loads the ad; the countdown starts once it shows. */
  public Object Tasks3$Initialize()
  {
    ((AdMobBanner) lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1"))).LoadAd();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded()
  {
    return set("Clock1", "TimerEnabled", Boolean.TRUE);
  }

  /** One second less; at zero the clock stops and the reward may be claimed. */
  public Object Clock1$Timer()
  {
    Symbol seconds = Symbol.valueOf("seconds");
    int left = (Integer) globalVarEnvironment.get(seconds) - 1;
    addToGlobalVarEnvironment(seconds, left);
    set("Label2", "Text", left);
    if (left == 0)
      {
        set("Clock1", "TimerEnabled", Boolean.FALSE);
        set("click_here_get_reward", "Enabled", Boolean.TRUE);
      }
    return Values.empty;
  }

  /** One claim: disables the button and asks for the stored amount. */
  public Object click_here_get_reward$Click()
  {
    set("click_here_get_reward", "Enabled", Boolean.FALSE);
    ((FirebaseDB) lookupInFormEnvironment(Symbol.valueOf("add_amount"))).GetValue("amount", 0);
    return Values.empty;
  }

  /** Stores and shows the amount plus the reward; a value that is no number throws. */
  public Object add_amount$GotValue(Object tag, Object value)
  {
    int amount = Integer.parseInt(value.toString()) + 10;
    ((FirebaseDB) lookupInFormEnvironment(Symbol.valueOf("add_amount"))).StoreValue((String) tag, amount);
    return set("Label5", "Text", amount);
  }

  public Object Tasks3$BackPressed()
  {
    finishActivity();
    return Values.empty;
  }
}
