// Stand-in for Kawa 1.x's WrongType: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int number, Object value)
  {
    super("Argument #" + number + " (" + value + ") to '" + procedure + "' has the wrong type", cause);
  }
}
