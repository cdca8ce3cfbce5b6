// Stand-in for App Inventor's FirebaseDB: a small working replacement of the database server,
// whose values live in this process.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDB extends VisibleComponent
{
  /** The server's values, by ProjectBucket and tag. */
  public static final Map<String, Object> store = new HashMap<>();

  public FirebaseDB(Form container)
  {
  }

  /** Raises GotValue(tag, value) with the stored value, or valueIfTagNotThere. */
  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    EventDispatcher.dispatchEvent(this, "GotValue", tag, store.getOrDefault(key(tag), valueIfTagNotThere));
  }

  public void StoreValue(String tag, Object value)
  {
    store.put(key(tag), value);
  }

  private String key(String tag)
  {
    return properties.get("ProjectBucket") + "/" + tag;
  }
}
