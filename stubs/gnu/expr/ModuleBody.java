// Stand-in for Kawa 1.x's ModuleBody: the base of a compiled module's frame, which matches and
// applies its procedures by selector. What no frame knows is no match.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
{
  /** A wrong argument count; -786432 + k instead rejects argument k. */
  public static final int NO_MATCH = -983040;

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalStateException("no selector " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw new IllegalStateException("no selector " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalStateException("no selector " + method.selector);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalStateException("no selector " + method.selector);
  }
}
