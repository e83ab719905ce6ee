// Stand-in for Kable's scan Filter (com.juul.kable.Filter): conditions an advertisement must meet to be reported.
package com.norlenex.kable

public sealed class Filter {

    public sealed class Name : Filter() {
        public abstract fun matches(name: String?): Boolean

        /** Matches an advertised name that starts with [prefix] (case-sensitive). */
        public data class Prefix(val prefix: String) : Name() {
            override fun matches(name: String?): Boolean = name != null && name.startsWith(prefix)
        }
    }
}
