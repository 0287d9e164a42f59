/*
 * Three precision modes; entries is built once from values() through G_2.g.
 */
package view.sizing;

import J4.G_2;

public enum Precision
{
    EXACT,
    INEXACT,
    AUTOMATIC,
    ;

    private static final d6.a_2 entries = G_2.g(values());
}
