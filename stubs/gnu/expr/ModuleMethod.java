// Stand-in for Kawa 1.x's ModuleMethod: a procedure that a module's frame runs by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Procedure run through its module's match then apply methods; unlike Kawa, which also has match3
 * and matchN, this stub lets only 0, 1, 2 or 4 arguments match.
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Calls the procedure: the module's match checks the arguments, then apply runs them. */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int result;
    switch (args.length)
    {
    case 0:
      result = module.match0(this, context);
      break;
    case 1:
      result = module.match1(this, args[0], context);
      break;
    case 2:
      result = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      result = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      result = ModuleBody.NO_MATCH;
    }
    int argument = result + 786432;
    if (argument >= 1 && argument <= args.length)
    {
      throw new WrongType(null, name, argument, args[argument - 1]);
    }
    if (result < 0)
    {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to '" + name + "'");
    }
    switch (context.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
