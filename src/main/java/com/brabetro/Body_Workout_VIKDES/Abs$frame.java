/*
 * Routes calls on ModuleMethod objects, each identified by a numeric selector, to the Abs instance
 * held in $main or to static lambda functions on Abs. Each call takes two steps. First, a matchN
 * method checks the argument count and types for the selector, copies the arguments into the
 * CallContext, and records the method in proc and the argument count in pc. Then the matching
 * applyN casts the arguments again and invokes the target. Selectors that this class does not list
 * go to the ModuleBody superclass; any selector that calls through $main needs it set first, or
 * Java throws a NullPointerException.
 */
package com.brabetro.Body_Workout_VIKDES;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Abs$frame extends ModuleBody
{
  /**
   * The Abs instance that the apply methods call into; this class reads it but never assigns it.
   */
  Abs $main;

  /**
   * Accepts the zero-argument selectors 18 through 53 without any check. pc is set to 0 because no
   * argument slots in the context are filled, and the return value 0 signals a match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      // Selectors outside 18 to 53 may still be known to ModuleBody, so its answer is returned
      // unchanged.
      return super.match0(method, context);
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = method;
      context.pc = 0;
      return 0;
    // Selector 53 has no body of its own and falls out of the switch into the identical code
    // below.
    case 53:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * One-argument selectors. Some accept any value, others only a Bundle or a Symbol. A rejected
   * value returns before anything is written to the context.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 1:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2:
      if (value instanceof Bundle)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A nonzero return reports a mismatch on the first argument. match2 and match4 use the same
      // value for the first position and count up by one for each later position, so a bad fourth
      // argument gives -786428.
      return -786431;
    case 3:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 14 falls through to the code below the switch, which accepts any value.
    case 14:
    }
    context.value1 = value;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Selectors 4, 5 and 8 require a Symbol as the first argument, and the second argument may be
   * anything. Selector 5 is also matched by match1, so one ModuleMethod accepts either one or two
   * arguments, and apply1 or apply2 then picks the lookupInFormEnvironment overload.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 4:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 5:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Selector 17 falls through and accepts both values without a check.
    case 17:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Checks the arguments from left to right and stores each one in the context as soon as it
   * passes. A later failure therefore returns with the earlier values already written, but proc
   * and pc are left unchanged. For example, selector 15 with a Component, a String and an Integer
   * stores value1 and value2 and then returns -786429.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15:
      if (value1 instanceof Component)
      {
        context.value1 = value1;
        if (value2 instanceof String)
        {
          context.value2 = value2;
          if (value3 instanceof String)
          {
            context.value3 = value3;
            if (value4 instanceof Object[])
            {
              context.value4 = value4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Selector 16 falls through to the shared checks below, which skip the test on the third
    // argument.
    case 16:
    }
    if (value1 instanceof Component)
    {
      context.value1 = value1;
      if (value2 instanceof String)
      {
        context.value2 = value2;
        // Unlike selector 15, the third argument is stored without a type check: apply takes any
        // value other than false as true.
        context.value3 = value3;
        if (value4 instanceof Object[])
        {
          context.value4 = value4;
          context.proc = method;
          context.pc = 4;
          return 0;
        }
        return -786428;
      }
      return -786430;
    }
    return -786431;
  }

  /**
   * Runs the zero-argument selectors once match0 has accepted them. Selector 19 runs $define, and
   * selectors 21, 22 and 53 call instance handlers, so these four need $main. Every other case
   * calls a static Abs.lambdaN. Calls made only for their effect return Values.empty.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 18:
      return Abs.lambda2();
    case 19:
      this.$main.$define();
      return Values.empty;
    case 20:
      return Abs.lambda3();
    case 21:
      return this.$main.Abs$Initialize();
    case 22:
      return this.$main.Abs$BackPressed();
    case 23:
      return Abs.lambda4();
    case 24:
      return Abs.lambda5();
    case 25:
      return Abs.lambda6();
    case 26:
      return Abs.lambda7();
    case 27:
      return Abs.lambda8();
    case 28:
      return Abs.lambda9();
    case 29:
      return Abs.lambda10();
    case 30:
      return Abs.lambda11();
    case 31:
      return Abs.lambda12();
    case 32:
      return Abs.lambda13();
    case 33:
      return Abs.lambda14();
    case 34:
      return Abs.lambda15();
    case 35:
      return Abs.lambda16();
    case 36:
      return Abs.lambda17();
    case 37:
      return Abs.lambda18();
    case 38:
      return Abs.lambda19();
    case 39:
      return Abs.lambda20();
    case 40:
      return Abs.lambda21();
    case 41:
      return Abs.lambda22();
    case 42:
      return Abs.lambda23();
    case 43:
      return Abs.lambda24();
    case 44:
      return Abs.lambda25();
    case 45:
      return Abs.lambda26();
    case 46:
      return Abs.lambda27();
    case 47:
      return Abs.lambda28();
    case 48:
      return Abs.lambda29();
    case 49:
      return Abs.lambda30();
    case 50:
      return Abs.lambda31();
    case 51:
      return Abs.lambda32();
    case 52:
      return Abs.lambda33();
    // Selector 53 falls through to the timer handler below, and that handler's result is returned.
    case 53:
    }
    return this.$main.Clock1$Timer();
  }

  /**
   * Each cast here repeats the check that match1 made. A failed cast becomes a WrongType that
   * carries the procedure's hyphenated name and argument position 1, so the error points at the
   * procedure rather than at a Java cast.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      return this.$main.getSimpleName(arg);
    case 2:
      {
        Bundle bundle;
        try
        {
          bundle = (Bundle)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "onCreate", 1, arg);
        }
        this.$main.onCreate(bundle);
        return Values.empty;
      }
    case 3:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
    case 7:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The boolean result is boxed into the shared Boolean.TRUE and Boolean.FALSE constants,
        // not into new objects.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 12:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13:
      this.$main.sendError(arg);
      return Values.empty;
    // Selector 14 falls through to processException, which receives the argument unchanged.
    case 14:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  /**
   * Only selectors 4, 5 and 8 cast the first argument to a Symbol. Selectors 9 and 11 pass both
   * values straight on, and the void calls return Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 4:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The two-argument form of lookupInFormEnvironment receives arg2 as its second parameter.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
    case 8:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 9:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Selector 17 falls through to lookupHandler, and its result is returned to the caller.
    case 17:
    }
    return this.$main.lookupHandler(arg1, arg2);
  }

  /**
   * Selector 10 passes all four values to addToComponents without casting them. Selectors 15 and
   * 16 cast their arguments in order, so the first failing cast throws, and any later argument is
   * never examined. For example, selector 15 with an Integer as arg2 throws a WrongType for
   * dispatchEvent at position 2.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15:
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // Whether the event was dispatched comes back as one of the shared Boolean constants.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    // Selector 16 falls through to the dispatchGenericEvent path below, which casts arguments 1, 2
    // and 4 only.
    case 16:
    }
    Component component;
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
    }
    String eventName;
    try
    {
      eventName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
    }
    // Any value other than Boolean.FALSE counts as true
    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
    Object[] args;
    try
    {
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
    }
    // Nothing from this call is passed back; the caller always receives Values.empty.
    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
    return Values.empty;
  }
}
