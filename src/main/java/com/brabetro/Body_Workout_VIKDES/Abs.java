/*
 * Builds a screen that counts elapsed seconds on one label above fixed exercise texts, and runs
 * its events. $define queues the screen's events, components, global variables and setup thunks,
 * then creates and runs them in a fixed order. The procedures it stores are ModuleMethods on the
 * frame, each known by a selector number. formEnvironment maps Symbols to the screen, its
 * components and its handlers, and event dispatch finds handlers there by names such as
 * Clock1$Timer. The static lambdas reach the screen through the static Abs field, and any failure
 * is logged and shown in a dialog while the screen stays open.
 */
package com.brabetro.Body_Workout_VIKDES;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Abs screen: a workout clock above a list of abs exercises. */
public class Abs extends Form
{
  private static final String LOG_TAG = "Abs";
  /**
   * Prefix for the reflective creation in $define: type "Label" becomes this package plus Label,
   * so a queued type must name a class here with a public constructor taking a Form.
   */
  private static final String COMPONENTS = "com.google.appinventor.components.runtime.";

  /** The screen that the static lambdas work on, set by $define. */
  public static Abs Abs;

  /**
   * Component fields are public and named exactly as their symbols, because $define fills them
   * through getField, which finds only public fields; renaming one breaks creation of that
   * component.
   */
  public Clock Clock1;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10,
    Label11, Label12, Label13, Label14, Label15, Label16, Label17, Label18, Label19, Label20,
    Label21, Label22, Label23, Label24, Label25, Label26, Label27, Label28, Label29;

  /**
   * Every ModuleMethod in this class runs against this frame; the constructor points the frame's
   * $main back at this screen.
   */
  final Abs$frame frame = new Abs$frame();

  // The screen's procedures, as Scheme code calls them
  public final ModuleMethod getSimpleName = new ModuleMethod(frame, 1, "getSimpleName");
  /**
   * Each pairs the frame with a selector that applyN hands to the frame's match and apply methods,
   * so a selector must not repeat here or among those $define creates (18 and 20 to 53).
   */
  public final ModuleMethod onCreate = new ModuleMethod(frame, 2, "onCreate");
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent");
  public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
  public final ModuleMethod $define = new ModuleMethod(frame, 19, "$define");

  /**
   * Keys come from Symbol.valueOf, one Symbol per name, so a key built again from the same text
   * finds the same entry; put replaces an earlier binding of that name.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define queues, then creates in order
  private final List<Object[]> events = new ArrayList<>();
  /**
   * Rows are {container symbol, type name, component symbol, init thunk}; globalVars rows are
   * {name, value thunk}. Duplicates are kept, so a name queued twice is created twice and the
   * later instance wins the binding and field.
   */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public Abs()
  {
    frame.$main = this;
  }

  public String getSimpleName(Object object)
  {
    // Gives the runtime class's short name, e.g. "Clock" for Clock1, from which
    // dispatchGenericEvent builds handler names; a null object throws NullPointerException.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i(LOG_TAG, String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Boolean.FALSE is the default, so an unbound name and one bound to FALSE look alike unless
    // isBoundInFormEnvironment is asked.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Uses containsKey rather than a null check, so a name bound to null yields null, not the
    // default; e.g. unbound Workout with default "none" gives "none".
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /** Shows an error to the user; the screen stays open. */
  public void sendError(Object message)
  {
    // String.valueOf turns a null message, as from an exception without one, into "null"; the
    // Dismiss button has no listener and only closes the dialog.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(message))
      .setNeutralButton("Dismiss", null).show();
  }

  public void processException(Object ex)
  {
    // The cast throws ClassCastException for a non-Throwable; the stack trace goes only to the
    // log, while the user sees just the message.
    Throwable e = (Throwable) ex;
    Log.e(LOG_TAG, "Runtime error", e);
    sendError(e.getMessage());
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Another screen's component may be registered under the same name
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    // The handler gets the event's arguments unchanged, so it must accept their count.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // A failing handler, or a name bound to something other than a ModuleMethod, ends here as
      // unhandled; for BackPressed, Form then runs the default back action.
      processException(e);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Clock raising Timer the name is any$Clock$Timer; an unbound name gives Boolean.FALSE,
    // which fails the instanceof test, so the event is ignored.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler instanceof ModuleMethod)
    {
      // The component and the flag come before the event's own arguments: a Timer with no
      // arguments becomes {Clock1, notAlreadyHandled}.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try
      {
        ((ModuleMethod) handler).applyN(handlerArgs);
      }
      catch (Throwable e)
      {
        processException(e);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Joins the names' text, so Symbols and Strings both work; an unbound name gives
    // Boolean.FALSE, which the cast in dispatchEvent then rejects.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public void $define()
  {
    // Must come first: every lambda applied below reaches the screen through this static field,
    // which points at the screen whose $define ran last.
    Abs = this;
    Symbol screen = Symbol.valueOf("Abs");
    // Binding the screen's own symbol makes it the components' container and lets dispatchEvent
    // accept Initialize and BackPressed, which Form raises with the screen as component.
    addToFormEnvironment(screen, this);
    addToFormDoAfterCreation(new ModuleMethod(frame, 18, "lambda2"));
    addToGlobalVars(Symbol.valueOf("seconds"), new ModuleMethod(frame, 20, "lambda3"));
    addHandler(screen, "Initialize", 21);
    addHandler(screen, "BackPressed", 22);
    for (int i = 1; i <= 29; i++)
    {
      // Selectors and lambda names follow i: Label1 gets selector 23 and lambda4, Label29 gets 51
      // and lambda32, matching the init thunks below.
      addToComponents(screen, "Label", Symbol.valueOf("Label" + i), new ModuleMethod(frame, 22 + i, "lambda" + (i + 3)));
    }
    Symbol clock = Symbol.valueOf("Clock1");
    // Queued after the labels, so its init thunk, which stops the timer, runs last.
    addToComponents(screen, "Clock", clock, new ModuleMethod(frame, 52, "lambda33"));
    addHandler(clock, "Timer", 53);
    try
    {
      for (Object[] event : events)
      {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object[] component : components)
      {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        // A type that is not a class in that package, or lacks a public Form constructor, throws
        // here and skips every later step.
        Object created = Class.forName(COMPONENTS + component[1]).getConstructor(Form.class).newInstance(container);
        addToFormEnvironment((Symbol) component[2], created);
        getClass().getField(component[2].toString()).set(this, created);
      }
      for (Object[] global : globalVars)
      {
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
      }
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod) thunk).applyN();
      }
      // Init thunks run last, in queued order, once every component field is set, so any thunk may
      // touch any component.
      for (Object[] component : components)
      {
        ((ModuleMethod) component[3]).applyN();
      }
    }
    catch (Throwable e)
    {
      // Any failure stops the remaining steps, leaving later components or thunks unrun.
      processException(e);
    }
  }

  /** Binds an event's handler, a selector of the frame, and queues the event. */
  private void addHandler(Symbol componentName, String eventName, int selector)
  {
    // Same component$event form that lookupHandler builds, e.g. Abs$Initialize, so dispatch finds
    // the handler.
    String name = componentName + "$" + eventName;
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
    addToEvents(componentName, Symbol.valueOf(eventName));
  }

  public Object Abs$Initialize()
  {
    // Restarts the timer that the Clock1 init thunk stopped, so counting begins only after
    // creation.
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object Abs$BackPressed()
  {
    // Stopped before finish so no further Timer updates a closing screen; returning normally makes
    // dispatchEvent report the event handled, so Form skips its own back action.
    Clock1.TimerEnabled(false);
    finish();
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    Symbol seconds = Symbol.valueOf("seconds");
    // E.g. 2 becomes 3 and the label shows "3 s"; a non-number value throws ClassCastException and
    // a missing one NullPointerException, both reported by dispatchEvent, and Integer.MAX_VALUE
    // wraps to a negative count.
    int count = ((Number) globalVarEnvironment.get(seconds)).intValue() + 1;
    addToGlobalVarEnvironment(seconds, count);
    Label1.Text(count + " s");
    return Values.empty;
  }

  static Object lambda2()
  {
    // Acts on the static field, which $define has just set to the screen being created.
    Abs.Title("Abs");
    return Values.empty;
  }

  static Object lambda3()
  {
    return 0;
  }

  // The init thunks of Label1 to Label29: the clock's reading, then each exercise and its count
  static Object lambda4()
  {
    return text(Abs.Label1, "0 s");
  }

  static Object lambda5()
  {
    return text(Abs.Label2, "Crunches");
  }

  static Object lambda6()
  {
    return text(Abs.Label3, "20 reps");
  }

  static Object lambda7()
  {
    return text(Abs.Label4, "Leg Raises");
  }

  static Object lambda8()
  {
    return text(Abs.Label5, "15 reps");
  }

  static Object lambda9()
  {
    return text(Abs.Label6, "Plank");
  }

  static Object lambda10()
  {
    return text(Abs.Label7, "30 s");
  }

  static Object lambda11()
  {
    return text(Abs.Label8, "Bicycle Crunches");
  }

  static Object lambda12()
  {
    return text(Abs.Label9, "20 reps");
  }

  static Object lambda13()
  {
    return text(Abs.Label10, "Russian Twists");
  }

  static Object lambda14()
  {
    return text(Abs.Label11, "20 reps");
  }

  static Object lambda15()
  {
    return text(Abs.Label12, "Mountain Climbers");
  }

  static Object lambda16()
  {
    return text(Abs.Label13, "30 s");
  }

  static Object lambda17()
  {
    return text(Abs.Label14, "Flutter Kicks");
  }

  static Object lambda18()
  {
    return text(Abs.Label15, "30 s");
  }

  static Object lambda19()
  {
    return text(Abs.Label16, "Sit-Ups");
  }

  static Object lambda20()
  {
    return text(Abs.Label17, "15 reps");
  }

  static Object lambda21()
  {
    return text(Abs.Label18, "Heel Touches");
  }

  static Object lambda22()
  {
    return text(Abs.Label19, "20 reps");
  }

  static Object lambda23()
  {
    return text(Abs.Label20, "V-Ups");
  }

  static Object lambda24()
  {
    return text(Abs.Label21, "10 reps");
  }

  static Object lambda25()
  {
    return text(Abs.Label22, "Reverse Crunches");
  }

  static Object lambda26()
  {
    return text(Abs.Label23, "15 reps");
  }

  static Object lambda27()
  {
    return text(Abs.Label24, "Side Plank");
  }

  static Object lambda28()
  {
    return text(Abs.Label25, "30 s");
  }

  static Object lambda29()
  {
    return text(Abs.Label26, "Toe Touches");
  }

  static Object lambda30()
  {
    return text(Abs.Label27, "15 reps");
  }

  static Object lambda31()
  {
    return text(Abs.Label28, "Scissor Kicks");
  }

  static Object lambda32()
  {
    return text(Abs.Label29, "30 s");
  }

  private static Object text(Label label, String text)
  {
    label.Text(text);
    return Values.empty;
  }

  static Object lambda33()
  {
    // Stopping the timer here means no Timer arrives before Abs$Initialize turns it back on.
    Abs.Clock1.TimerEnabled(false);
    return Values.empty;
  }
}
