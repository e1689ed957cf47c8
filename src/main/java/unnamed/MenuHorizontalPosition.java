/*
 * A strategy that gives a menu's horizontal position from the anchor bounds, the window size, the
 * menu width and the layout direction.
 */
package unnamed;

public interface MenuHorizontalPosition {
   /**
    * windowSize is a long while menuWidth is only an int.
    */
   int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
