// Stand-in for App Inventor's Form: a screen, opened by onCreate and closed by finishActivity.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

public abstract class Form extends VisibleComponent
{
  /** The screen on show. */
  public static Form activeForm;
  public boolean closed;

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void onCreate()
  {
    activeForm = this;
    $define();
    Initialize();
  }

  public void Initialize()
  {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The back key: closes the screen unless a handler takes it. */
  public void BackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      {
        finishActivity();
      }
  }

  public void finishActivity()
  {
    closed = true;
    System.out.println(getClass().getSimpleName() + " closed");
  }
}
