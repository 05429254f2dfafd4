// Stand-in for Kawa 1.x's CallContext: where a module's match method leaves a call's arguments.
package gnu.mapping;

public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object proc;
  /** How many arguments match stored: 0, 1, 2 or 4. */
  public int pc;
}
