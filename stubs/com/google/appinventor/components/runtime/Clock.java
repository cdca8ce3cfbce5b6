// Stand-in for App Inventor's Clock: each tick raises Timer.
package com.google.appinventor.components.runtime;

public class Clock extends VisibleComponent
{
  public Clock(Form container)
  {
  }

  /** A tick; a stopped clock raises nothing. */
  public void Timer()
  {
    if (!Boolean.FALSE.equals(properties.get("TimerEnabled")))
      {
        EventDispatcher.dispatchEvent(this, "Timer");
      }
  }
}
