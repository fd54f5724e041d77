/* Stand-in for the Material shape library's edge treatment: the base draws a straight edge, so it holds nothing. */
package w4;

public class e_2 {
}
