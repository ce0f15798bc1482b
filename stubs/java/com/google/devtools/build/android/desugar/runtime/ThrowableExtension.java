// Stands in for desugar's runtime ThrowableExtension (left in code built with try-with-resources desugaring).
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
