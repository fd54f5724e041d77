/* Stand-in for the AndroidX accessibility view command: a(view) performs it on the view. */
package n0;

import android.view.View;

public interface m_2 {
    boolean a(View view);
}
