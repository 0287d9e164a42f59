package view.sizing;

/** Resolves a {@link Size}, suspending through the given continuation if needed. */
public interface SizeResolver {
        /**
         * May return the size itself or a suspension marker.
         */
        Object resolve(k1.j continuation);
}
