/*
 * Builds a version text from libraries formatted once at construction plus the live set held by a
 * ComponentDispatcher, which describe formats again on each call.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String description;
    public final ComponentDispatcher versions;

    public LibraryVersionSet(Set libraries, ComponentDispatcher versions) {
        this.description = formatLibraries(libraries);
        this.versions = versions;
    }

    /**
     * Joins entries as name/version separated by single spaces with none trailing: a 1 and b 2
     * give "a/1 b/2", in the set's iteration order. An empty set gives an empty string.
     */
    public static String formatLibraries(Set libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = libraries.iterator();

        while (iterator.hasNext()) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    public final String describe() {
        ComponentDispatcher dispatcher = this.versions;
        Set snapshot;
        synchronized ((HashSet) dispatcher.target) {
            snapshot = Collections.unmodifiableSet((HashSet) dispatcher.target);
        }

        // With no dispatcher entries the result is the fixed description alone, without a trailing
        // space.
        if (snapshot.isEmpty()) {
            return this.description;
        } else {
            return this.description + " " + formatLibraries(dispatcher.snapshotLibraries());
        }
    }
}
