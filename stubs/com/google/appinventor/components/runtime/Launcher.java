// Stand-in for the device: opens a screen and delivers the taps, ticks and keys given to it.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

public class Launcher
{
  /**
   * Opens the form class named by args[0], then performs each further component.Event argument
   * (Clock1.Timer, click_here_get_reward.Click, Tasks3.BackPressed) until the screen is closed.
   */
  public static void main(String[] args)
    throws Exception
  {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    for (int i = 1; i < args.length && !form.closed; i++)
      {
        String[] action = args[i].split("\\.");
        Object component = form.lookupInFormEnvironment(Symbol.valueOf(action[0]));
        component.getClass().getMethod(action[1]).invoke(component);
      }
  }
}
