// Stand-in for App Inventor's AdMobBanner: reaches no ad service; every load succeeds at once.
package com.google.appinventor.components.runtime;

public class AdMobBanner extends VisibleComponent
{
  public AdMobBanner(Form container)
  {
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
