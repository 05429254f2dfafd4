// Stand-in for App Inventor's Clock: raises Timer every second on the main thread while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component
{
  /**
   * Fixed here; App Inventor's Clock lets its TimerInterval property change the interval.
   */
  private static final long INTERVAL = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = new Runnable()
  {
    public void run()
    {
      // Post the next tick first, so a handler that disables the timer cancels it
      handler.postDelayed(this, INTERVAL);
      EventDispatcher.dispatchEvent(Clock.this, "Timer");
    }
  };
  private boolean enabled;

  public Clock(Form form)
  {
    TimerEnabled(true);
  }

  public boolean TimerEnabled()
  {
    return enabled;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled)
    {
      handler.postDelayed(tick, INTERVAL);
    }
  }
}
