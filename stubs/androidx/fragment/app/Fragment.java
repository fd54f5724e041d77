/* Stand-in for the AndroidX fragment under its readable name: the same fragment as n_2. */
package androidx.fragment.app;

public class Fragment extends n_2 {
}
