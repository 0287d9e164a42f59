package E;

/**
 * View binding of the media strip item (layout details_screenshot), in the shape its callers use:
 * b the root, c the image, d the root again (the click target), e the title, f the video overlay.
 * kind 15 names this binding; the other kinds of this shape are not used by the app.
 */
public final class C_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int kind;

    public C_2(Object root, Object image, Object clickTarget, Object title, Object videoContainer, int kind, boolean unused) {
        this.b = root;
        this.c = image;
        this.d = clickTarget;
        this.e = title;
        this.f = videoContainer;
        this.kind = kind;
    }
}
