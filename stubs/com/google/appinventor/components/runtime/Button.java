// Stand-in for App Inventor's Button: a tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends VisibleComponent
{
  public Button(Form container)
  {
  }

  /** A tap; a disabled button takes none. */
  public void Click()
  {
    if (!Boolean.FALSE.equals(properties.get("Enabled")))
      {
        EventDispatcher.dispatchEvent(this, "Click");
      }
  }
}
