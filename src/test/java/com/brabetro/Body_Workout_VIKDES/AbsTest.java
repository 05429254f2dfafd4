/*
 * Drives the Abs screen under Robolectric: each test builds it fresh, then advances the main
 * looper to fire the clock's Timer, presses back, or applies the screen's ModuleMethods directly.
 * Checks cover the labels and title after creation, the seconds count, stopping on back, error
 * dialogs, the form environment procedures, and both specific and generic dispatch.
 */
package com.brabetro.Body_Workout_VIKDES;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
    // setup runs onCreate, so $define and Initialize have run and the timer is on.
    abs = Robolectric.buildActivity(Abs.class).setup().get();
  }

  private void tick(int seconds)
  {
    // Advancing the looper's clock runs the Clock's posted ticks, one Timer per second.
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
    // With the timer stopped, two more seconds leave the count at 0.
    tick(2);
    assertEquals("0 s", abs.Label1.Text());
  }

  @Test
  public void runtimeErrorShowsDialog() throws Throwable
  {
    // A string in place of the count makes the next Timer fail its Number cast, which
    // dispatchEvent reports as a dialog.
    abs.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf("seconds"), "none");
    tick(1);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertFalse(abs.isFinishing());
  }

  @Test
  public void formEnvironmentProcedures() throws Throwable
  {
    Symbol name = Symbol.valueOf("Workout");
    assertEquals(Boolean.FALSE, abs.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(Boolean.FALSE, abs.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("none", abs.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    abs.add$Mnto$Mnform$Mnenvironment.applyN(name, "abs");
    assertEquals(Boolean.TRUE, abs.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("abs", abs.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("abs", abs.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    try
    {
      // A String where a Symbol is expected is rejected as argument 1.
      abs.lookup$Mnin$Mnform$Mnenvironment.applyN("Workout");
      fail();
    }
    catch (WrongType e)
    {
      assertTrue(e.getMessage().startsWith("Argument #1 (Workout) to 'lookup-in-form-environment'"));
    }
  }

  @Test
  public void eventsRunThroughProcedures() throws Throwable
  {
    Object[] none = new Object[0];
    // A direct dispatch runs Clock1$Timer once, so the count shows 1 s.
    assertEquals(Boolean.TRUE, abs.dispatchEvent.applyN(abs.Clock1, "Clock1", "Timer", none));
    assertEquals("1 s", abs.Label1.Text());
    List<Object> calls = new ArrayList<>();
    abs.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("any$Clock$Timer"), new ModuleMethod(new Recorder(calls), 0, "any"));
    tick(1);
    // The flag is false because Clock1$Timer already handled the tick, which also moved the count
    // to 2.
    assertEquals(List.of(abs.Clock1, false), calls);
    // Calling the generic dispatch directly runs only the any$ handler, so the label stays at 2 s.
    abs.dispatchGenericEvent.applyN(abs.Clock1, "Timer", Boolean.TRUE, none);
    assertEquals(List.of(abs.Clock1, false, abs.Clock1, true), calls);
    assertEquals("2 s", abs.Label1.Text());
  }

  @Test
  public void onCreateAndProcessExceptionTakeTheirArguments() throws Throwable
  {
    // Built without setup, so onCreate applied through the procedure is what creates this screen.
    Abs second = Robolectric.buildActivity(Abs.class).get();
    second.onCreate.applyN(new Bundle());
    // Each screen counts only its own clock's ticks
    tick(1);
    assertEquals("1 s", second.Label1.Text());
    assertEquals("1 s", abs.Label1.Text());
    abs.process$Mnexception.applyN(new IllegalStateException("no count"));
    assertEquals("no count", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  /** A procedure of two arguments that records them. */
  private static class Recorder extends ModuleBody
  {
    private final List<Object> calls;

    Recorder(List<Object> calls)
    {
      this.calls = calls;
    }

    /**
     * Storing both values with pc 2 makes applyN call apply2; the 0 result counts as a match,
     * while other argument counts fall back to ModuleBody's no-match.
     */
    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
    {
      context.value1 = value1;
      context.value2 = value2;
      context.pc = 2;
      return 0;
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
      calls.add(arg1);
      calls.add(arg2);
      return Values.empty;
    }
  }
}
