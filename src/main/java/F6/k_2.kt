/*
 * Runs one of three actions selected by d, with e, f and g read according to that action. Action 0
 * passes the certificate chain through e.b when present and casts each result to X509Certificate.
 * Action 1 requires e.b and applies it to a list from f. Every other value calls e.f.e and returns
 * Unit.
 */
package F6

import android.view.ViewGroup
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class k_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val d: Int,
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (d) {
            0 -> {
                val cleaner = (e as l_2).b
                val chain = f as List<Certificate>
                // Without e.b, the chain is returned unchanged apart from the cast.
                val certificates = (if (cleaner != null) cleaner.d(g as String, chain) else chain) as Iterable<Certificate>
                return certificates.map { it as X509Certificate }
            }
            1 -> {
                val cleaner = (e as l_2).b!!
                val list = (f as t_2).a()
                return cleaner.d((g as a_2).h.d, list)
            }
            else -> {
                (e as androidx.fragment.app.o_2).f.e(f as ViewGroup, g)
                return Unit
            }
        }
    }
}
