/*
 * Single click callback for the view-all row of view type 4.
 */
package friends;

public interface ViewAllListener {

    void onViewAllClick();
}
