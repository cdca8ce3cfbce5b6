// Stand-in for App Inventor's Label: shows its Text property.
package com.google.appinventor.components.runtime;

public class Label extends VisibleComponent
{
  public Label(Form container)
  {
  }
}
