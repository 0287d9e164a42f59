package view.sizing;

import J4.G_2;

// Singleton for a dimension without a value.
public final class UndefinedDimension extends G_2 {
    /**
     * The single shared instance; G_2 equality is not overridden here, so identity is what
     * matters.
     */
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
