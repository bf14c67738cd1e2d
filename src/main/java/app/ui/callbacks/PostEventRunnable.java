/*
 * Runnable with two shared instances; running either one posts a NavigationEvent built with code 6
 * on MainNavigator's static event bus. ShowDialogAction schedules POST_EVENT_DELAYED 500 ms after
 * its launch.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class PostEventRunnable
  implements Runnable
{
  public static final PostEventRunnable POST_EVENT = new PostEventRunnable(0);
  public static final PostEventRunnable POST_EVENT_DELAYED = new PostEventRunnable(1);
  public final int variant;
  
  public PostEventRunnable(int paramInt)
  {
    variant = paramInt;
  }
  
  @Override
  public final void run()
  {
    switch (variant)
    {
    case 0: 
    {
      MainNavigator localMainNavigator1 = MainNavigator.INSTANCE;
      // A new event object is created on each run, so repeated runs never share an event instance.
      MainNavigator.eventBus.post(new NavigationEvent(6));
      return;
    }
    default: 
    {
      MainNavigator localMainNavigator2 = MainNavigator.INSTANCE;
      MainNavigator.eventBus.post(new NavigationEvent(6));
      return;
    }
    }
  }
}
