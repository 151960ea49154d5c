/*
 * The fields are public and mutable, while equals and hashCode compare width and height. Instances
 * therefore stay usable as map or set keys only while their fields are left unchanged.
 */
package unnamed;

/**
 * A width and height in pixels; 0 by 0 when made without arguments.
 */
public class ImageSize3 {
    public int width;
    public int height;

    public ImageSize3() {
    }

    public ImageSize3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageSize3 && ((ImageSize3) o).width == this.width && ((ImageSize3) o).height == this.height;
    }

    @Override
    public int hashCode() {
        // Example: 640 by 480 hashes to 640*31+480 = 20320.
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
