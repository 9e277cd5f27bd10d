// Stand-in for the AndRatingBar view library (per.wsj.library, not served by any registry here):
// a star rating bar; the app sets its rating only.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    /**
     * Unlike the library's view, which reads its own star attributes from attrs, this one hands
     * attrs to AppCompatRatingBar only, so those attributes have no effect here.
     */
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
