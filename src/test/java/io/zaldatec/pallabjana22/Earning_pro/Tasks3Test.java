/*
 * Tests that open a fresh Tasks3 before each test and drive it as a device would, by calling
 * Clock.Timer, Button.Click and Form.BackPressed, which raise events through EventDispatcher into
 * the form's handlers. Results are read back from each component's properties map, from
 * FirebaseDB.store and from what was printed on standard output. The call helper applies the
 * form's named procedures through ModuleMethod.applyN, so arguments are checked as they are for
 * any handler. FirebaseDB.store and the REPL flag are static, so each test must leave them as it
 * found them.
 */
package io.zaldatec.pallabjana22.Earning_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.VisibleComponent;
import com.google.appinventor.components.runtime.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The screen's jobs, run as the Launcher runs them: through the form, its events and its frame.
 */
public class Tasks3Test
{
  private Tasks3 form;

  @Before
  public void open()
  {
    // The store is static and outlives each form, so a value left by one test would change the
    // amount the next one reads.
    FirebaseDB.store.clear();
    // Each new form registers its events again in EventDispatcher's static registry; earlier forms
    // still receive each event but decline it, because the component bound to that name in their
    // environment is a different object.
    form = new Tasks3();
    // onCreate makes this the active form, runs $define, then raises Initialize, which loads the
    // ad; AdLoaded then enables the clock, so every test starts with the countdown running at 10.
    form.onCreate();
  }

  private Object property(String component, String property)
  {
    // Values are stored as set, without conversion: Label2's Text starts as the string "10" but
    // holds an Integer after a tick.
    return ((VisibleComponent) form.lookupInFormEnvironment(Symbol.valueOf(component))).properties.get(property);
  }

  private Object call(String procedure, Object... args)
    throws Throwable
  {
    return ((ModuleMethod) form.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  private void tick(int times)
  {
    // A tick after the clock stops raises nothing, so extra ticks leave the count at 0.
    for (int i = 0; i < times; i++)
      {
        ((Clock) form.lookupInFormEnvironment(Symbol.valueOf("Clock1"))).Timer();
      }
  }

  private Button button()
  {
    return (Button) form.lookupInFormEnvironment(Symbol.valueOf("click_here_get_reward"));
  }

  /** What action printed on standard output. */
  private static String output(ThrowingRunnable action)
    throws Throwable
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
      {
        action.run();
      }
    finally
      {
        // Restored in finally so a throwing action cannot leave later tests printing into the
        // buffer.
        System.setOut(out);
      }
    return printed.toString();
  }

  private void assertScreen()
  {
    assertEquals("Tasks3", form.properties.get("Title"));
    assertEquals("Task 3", property("Label1", "Text"));
    assertEquals(Boolean.FALSE, property("click_here_get_reward", "Enabled"));
    assertEquals("ca-app-pub-3940256099942544/6300978111", property("AdMob_Banner1", "AdUnitID"));
    // Initialize loaded the ad, and AdLoaded started the clock.
    assertEquals(Boolean.TRUE, property("Clock1", "TimerEnabled"));
  }

  @Test
  public void opensTheScreen()
  {
    assertScreen();
  }

  @Test
  public void buildsTheScreenInTheRepl()
  {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = true;
    try
      {
        form = new Tasks3();
        form.onCreate();
      }
    finally
      {
        // Reset in finally so the other tests build their screen outside the REPL.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = false;
      }
    assertScreen();
  }

  @Test
  public void countsDownToTheReward()
  {
    // Nine ticks take seconds from 10 to 1; the tenth reaches 0, stops the clock and enables the
    // button.
    tick(9);
    assertEquals(1, property("Label2", "Text"));
    assertEquals(Boolean.FALSE, property("click_here_get_reward", "Enabled"));
    tick(1);
    assertEquals(0, property("Label2", "Text"));
    assertEquals(Boolean.TRUE, property("click_here_get_reward", "Enabled"));
    assertEquals(Boolean.FALSE, property("Clock1", "TimerEnabled"));
  }

  @Test
  public void claimsTheRewardOnceAfterTheCountdown()
  {
    // The button is still disabled, so the tap raises no Click and nothing is stored.
    button().Click();
    assertTrue(FirebaseDB.store.isEmpty());
    tick(10);
    // The key is ProjectBucket "Tasks", a slash, then the tag "amount"; 5 plus the reward of 10
    // gives 15.
    FirebaseDB.store.put("Tasks/amount", 5);
    button().Click();
    assertEquals(15, FirebaseDB.store.get("Tasks/amount"));
    assertEquals(15, property("Label5", "Text"));
    assertEquals(Boolean.FALSE, property("click_here_get_reward", "Enabled"));
  }

  @Test
  public void showsAStoredAmountThatIsNoNumberAsARuntimeError()
    throws Throwable
  {
    tick(10);
    FirebaseDB.store.put("Tasks/amount", "lots");
    // parseInt throws inside GotValue; apply hands the exception to processException, which prints
    // it outside the REPL, so nothing is stored and Label5 keeps "0".
    String printed = output(() -> button().Click());
    assertTrue(printed, printed.contains("Runtime Error: For input string: \"lots\""));
    assertEquals("lots", FirebaseDB.store.get("Tasks/amount"));
    assertEquals("0", property("Label5", "Text"));
  }

  @Test
  public void closesOnTheBackKey()
    throws Throwable
  {
    // The screen's own BackPressed handler closes it and reports the event as handled, so
    // Form.BackPressed does not call finishActivity a second time and only one line is printed.
    assertEquals("Tasks3 closed\n", output(form::BackPressed));
    assertTrue(form.closed);
  }

  /** A generic handler that keeps what it was applied to. */
  static class GenericHandler extends ModuleBody
  {
    Object[] received;

    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext)
    {
      callContext.value1 = value1;
      callContext.value2 = value2;
      // pc 2 makes applyN call apply2 with the two stashed values; returning 0 accepts them.
      callContext.pc = 2;
      return 0;
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2)
    {
      received = new Object[] {value1, value2};
      return null;
    }
  }

  @Test
  public void appliesTheProceduresFoundByName()
    throws Throwable
  {
    Symbol name = Symbol.valueOf("x");
    call("add-to-form-environment", name, 1);
    assertEquals(1, call("lookup-in-form-environment", name));
    assertEquals(Boolean.FALSE, call("lookup-in-form-environment", Symbol.valueOf("y")));
    assertEquals("d", call("lookup-in-form-environment", Symbol.valueOf("y"), "d"));
    assertEquals(Boolean.TRUE, call("is-bound-in-form-environment", name));
    assertEquals(Boolean.FALSE, call("is-bound-in-form-environment", Symbol.valueOf("y")));
    assertSame(call("lookup-in-form-environment", Symbol.valueOf("Clock1$Timer")),
               call("lookup-handler", "Clock1", "Timer"));

    GenericHandler generic = new GenericHandler();
    // dispatchGenericEvent looks up "any$" plus the component's simple name, here
    // any$Button$Click.
    call("add-to-form-environment", Symbol.valueOf("any$Button$Click"), new ModuleMethod(generic, 1, "generic"));
    tick(10);
    button().Click();
    assertSame(button(), generic.received[0]);
    // The screen's Click handler already ran, so notAlreadyHandled arrives as false.
    assertEquals(false, generic.received[1]);
    // A button that is not the screen's own is handled by no form.
    Button other = new Button(form);
    // other is not the component bound to that name, so dispatchEvent returns before applying any
    // handler.
    assertEquals(Boolean.FALSE, call("dispatchEvent", other, "click_here_get_reward", "Click", new Object[0]));
    call("dispatchGenericEvent", other, "Click", Boolean.TRUE, new Object[0]);
    assertSame(other, generic.received[0]);
    assertEquals(true, generic.received[1]);
    assertEquals("Runtime Error: lost\n", output(() -> call("process-exception", new RuntimeException("lost"))));
  }

  @Test
  public void refusesWrongArguments()
  {
    WrongType wrongType = assertThrows(WrongType.class, () -> call("lookup-in-form-environment", "x"));
    // The string "x" is no Symbol, so the first argument is rejected and WrongType's message names
    // argument #1.
    assertTrue(wrongType.getMessage(), wrongType.getMessage().contains("#1"));
    assertThrows(IllegalArgumentException.class, () -> call("is-bound-in-form-environment"));
    // applyN has no case for three arguments and throws wrongArguments before any match.
    assertThrows(IllegalArgumentException.class, () -> call("add-to-events", 1, 2, 3));
  }
}
