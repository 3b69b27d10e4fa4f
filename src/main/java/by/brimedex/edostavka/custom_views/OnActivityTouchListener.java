/*
 * Lets an implementer receive a MotionEvent; despite its name, the method returns nothing.
 */
package by.brimedex.edostavka.custom_views;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
