// Stand-in for Kawa 1.x's Values: only the empty value set, what a void procedure returns.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();
}
