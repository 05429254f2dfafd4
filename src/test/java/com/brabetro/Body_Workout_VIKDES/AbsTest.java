package com.brabetro.Body_Workout_VIKDES;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import gnu.mapping.Symbol;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AbsTest
{
  private Abs abs;

  @Before
  public void open()
  {
    abs = Robolectric.buildActivity(Abs.class).setup().get();
  }

  private void tick(int seconds)
  {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void screenOpens()
  {
    assertEquals("Abs", abs.getTitle().toString());
    assertEquals("0 s", abs.Label1.Text());
    assertEquals("Crunches", abs.Label2.Text());
    assertEquals("30 s", abs.Label29.Text());
    assertTrue(abs.Clock1.TimerEnabled());
  }

  @Test
  public void clockCounts()
  {
    tick(3);
    assertEquals("3 s", abs.Label1.Text());
  }

  @Test
  public void backKeyClosesAndStopsClock()
  {
    abs.onBackPressed();
    assertTrue(abs.isFinishing());
    assertFalse(abs.Clock1.TimerEnabled());
    tick(2);
    assertEquals("0 s", abs.Label1.Text());
  }

  @Test
  public void runtimeErrorShowsDialog() throws Throwable
  {
    abs.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf("seconds"), "none");
    tick(1);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertFalse(abs.isFinishing());
  }
}
