/*
 * Stand-in for the ad SDK's banner base view. No ads are served: the view keeps its unit id and
 * size, and a load request fills nothing, so the banner stays empty.
 */
package g2;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    public String adUnitId;
    public f_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** An empty banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Loads the banner for the request: nothing is served here. */
    public void a(e_2 request) {
    }
}
