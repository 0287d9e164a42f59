/*
 * Exposes a one-element KClass array whose only entry refers to this class itself.
 */
package app.session;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class ModuleClassRefs {
    public static final KClass[] classes = {new ClassReference(ModuleClassRefs.class)};
}
