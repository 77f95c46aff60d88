package geometry;

/** A region of an image: its top-left corner and its size, in pixels. */
public class CropRect {

    public int x;
    public int y;
    public int width;
    public int height;

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
