/*
 * Replacement for an outside banner library: makes the view of one banner page.
 */
package f.j.a.c;

import android.content.Context;
import android.view.View;

public interface a<T> {
    View a(Context context, int position, T data);
}
