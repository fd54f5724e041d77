/*
 * Holder adding X/Y offsets and X/Y scales to w4.e_2; cloneable.
 */
package app.bottombar;

public final class FabShapeState extends w4.e_2 implements Cloneable {
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;
}
