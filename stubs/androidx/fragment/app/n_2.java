/*
 * Stand-in for the fragment of the AndroidX fragment library, under the obfuscated name the app's
 * code uses. The framework's android.app.Fragment runs the lifecycle; each framework callback
 * forwards to the short name, and the short name's base reaches the framework, so a page may
 * override either name.
 */
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends android.app.Fragment {
    /** Set by onResume and onPause overrides to say they ran through; the framework's step follows. */
    public boolean L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        v(savedInstanceState);
    }

    public void v(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container, savedInstanceState);
    }

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        L = false;
        C();
        if (L) {
            super.onResume();
        }
    }

    public void C() {
        L = true;
    }

    @Override
    public void onPause() {
        L = false;
        B();
        if (L) {
            super.onPause();
        }
    }

    public void B() {
        L = true;
    }

    public FragmentActivity g() {
        return (FragmentActivity) getActivity();
    }

    public Resources p() {
        return getResources();
    }

    public String s(int resId) {
        return getString(resId);
    }
}
