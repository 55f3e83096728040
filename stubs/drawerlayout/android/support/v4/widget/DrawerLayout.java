/*
 * Stand-in for the support library's DrawerLayout, which no registry reachable here serves. It holds
 * only what the app calls: a child laid out with a layout_gravity (right, for this app) is a drawer,
 * hidden until openDrawer shows it; the child without one is the screen.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    private int gravityOf(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity;
    }

    public boolean isDrawerOpen(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) == gravity && child.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * No child of that gravity: this stub does nothing, while the support library throws.
     */
    public void openDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) == gravity) {
                getChildAt(i).setVisibility(VISIBLE);
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }
}
