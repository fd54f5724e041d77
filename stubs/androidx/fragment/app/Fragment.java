/*
 * Stand-in for the AndroidX fragment: the framework's android.app.Fragment runs the lifecycle
 * (onCreate, onCreateView, onResume, onPause) that the pages override.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
