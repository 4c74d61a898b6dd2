/*
 * Contract for testing whether a given view is visible and whether it is clickable.
 */
package unnamed;

import android.view.View;

public interface ViewStateChecker {
    boolean checkVisible(View view);

    boolean checkClickable(View view);
}
