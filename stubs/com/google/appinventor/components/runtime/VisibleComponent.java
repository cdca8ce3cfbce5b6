// Stand-in for App Inventor's VisibleComponent: the base of the stand-in components.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public abstract class VisibleComponent implements Component
{
  /** Property name to value, as runtime.setAndCoerceProperty$Ex set them. */
  public final Map<String, Object> properties = new HashMap<>();
}
