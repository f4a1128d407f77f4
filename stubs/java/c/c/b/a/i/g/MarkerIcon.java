package c.c.b.a.i.g;

/**
 * Stand-in for the maps library's marker icon: the default marker tinted with a hue (0 to 360).
 */
public class MarkerIcon {
    public final float hue;

    public MarkerIcon(float hue) {
        this.hue = hue;
    }
}
