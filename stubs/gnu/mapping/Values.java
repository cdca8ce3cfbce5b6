// Stand-in for Kawa's gnu.mapping.Values: here only its empty value.
package gnu.mapping;

/**
 * Multiple values; empty is Scheme's "no values", the result of a void procedure.
 */
public final class Values
{
  public static final Values empty = new Values();
}
