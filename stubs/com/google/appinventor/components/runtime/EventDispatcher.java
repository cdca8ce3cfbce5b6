// Stand-in for App Inventor's EventDispatcher: hands a component's events to the forms that asked.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher
{
  /** Event name to the form and component name of each registration. */
  private static final Map<String, List<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, key -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  /**
   * Hands the event to each registered form, then to the active form's generic handlers; returns
   * whether a form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] registration : registry.getOrDefault(eventName, List.of()))
      {
        handled |= ((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
      }
    Form.activeForm.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
