/*
 * Stand-in for the AppCompat AppCompatActivity on the FragmentActivity stand-in. The content sits
 * in an ActionBarOverlayLayout, so that the tab strip of the action bar v() can stand above it.
 */
package f;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.fragment.app.FragmentActivity;

public class g_2 extends FragmentActivity {
    public ActionBarOverlayLayout overlay;
    public w_2 actionBar;

    public a_2 v() {
        if (actionBar == null) {
            actionBar = new w_2(this, overlay);
        }
        return actionBar;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        overlay = new ActionBarOverlayLayout(this);
        overlay.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(overlay);
    }
}
