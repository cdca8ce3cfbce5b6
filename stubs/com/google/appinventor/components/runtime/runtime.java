// Stand-in for App Inventor's YAIL runtime: the REPL flag and property setting.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class runtime
{
  /** True only while the companion's REPL builds the screen. */
  public static boolean $Stthis$Mnis$Mnthe$Mnrepl$St;

  /** Sets the property of the component bound to that name in the active form, and prints it. */
  public static Object setAndCoerceProperty$Ex(Symbol component, String property, Object value)
  {
    ((VisibleComponent) Form.activeForm.lookupInFormEnvironment(component)).properties.put(property, value);
    System.out.println(component + "." + property + " = " + value);
    return Values.empty;
  }
}
