package com.ui.analytics.crash.model;

import com.ui.sanitizer.Sanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Helper for error stack trace generation
 */
class ThrowableFormatter {

    private static final String SUPPRESSED_PREFIX = "Suppressed: ";
    private static final String CAUSED_BY_PREFIX = "Caused by: ";

    private final Sanitizer sanitizer;
    private final StringWriter buffer;
    private final PrintWriter writer;
    
    /**
     * The throwables already written, so a cause or suppressed chain that loops back ends there.
     */
    private final Set<Throwable> printed;

    /**
     * Each instance writes into its own buffer, so the static format creates a fresh one per call.
     */
    private ThrowableFormatter(Sanitizer sanitizer) {
        this.sanitizer = sanitizer;
        this.buffer = new StringWriter();
        this.writer = new PrintWriter(buffer);
        this.printed = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Generates stack trace from input exception.
     * @param sanitizer the sanitizer to use while formatting
     * @param t the source throwable
     * @return regular Java-style stack trace
     */
    static String format(Sanitizer sanitizer, Throwable t) {
        return new ThrowableFormatter(sanitizer).format(t);
    }

    /**
     * Appends to this instance's buffer, so a second call on the same instance returns both
     * traces.
     */
    public String format(Throwable t) {
        printThrowable(t);
        return buffer.toString();
    }

    private void printThrowable(Throwable t) {
        printed.add(t);
        writer.println(describe(t));
        StackTraceElement[] trace = t.getStackTrace();
        for (StackTraceElement traceElement : trace)
            writer.println("\tat " + traceElement);

        // Print suppressed exceptions, if any
        for (Throwable se : t.getSuppressed())
            printEnclosed(trace, SUPPRESSED_PREFIX, "\t", se);

        // Print cause, if any
        Throwable ourCause = t.getCause();
        if (ourCause != null)
            printEnclosed(trace, CAUSED_BY_PREFIX, "", ourCause);
    }

    /**
     * Print our stack trace as an enclosed exception for the specified
     * stack trace.
     */
    private void printEnclosed(StackTraceElement[] enclosingTrace,
                               String caption,
                               String prefix,
                               Throwable t)
    {
        if (!printed.add(t)) {
            writer.println(prefix + caption + "[CIRCULAR REFERENCE: " + describe(t) + "]");
            return;
        }
        StackTraceElement[] trace = t.getStackTrace();
        // Walk both traces from the outermost frame and stop at the first frame that differs.
        int m = trace.length-1;
        int n = enclosingTrace.length-1;
        while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
            m--; n--;
        }
        // Example: 5 frames against an enclosing trace of 8 whose last 3 match leaves m at 1,
        // which prints two frames then "... 3 more".
        int framesInCommon = trace.length - 1 - m;

        writer.println(prefix + caption + describe(t));
        for (int i = 0; i <= m; i++)
            writer.println(prefix + "\tat " + trace[i]);
        if (framesInCommon != 0)
            writer.println(prefix + "\t... " + framesInCommon + " more");

        // Print suppressed exceptions, if any
        for (Throwable se : t.getSuppressed())
            printEnclosed(trace, SUPPRESSED_PREFIX, prefix +"\t", se);

        // Print cause, if any
        Throwable ourCause = t.getCause();
        // Causes keep the current indent, while suppressed throwables gain one more tab.
        if (ourCause != null)
            printEnclosed(trace, CAUSED_BY_PREFIX, prefix, ourCause);
    }

    private String describe(Throwable t) {
        final String className = t.getClass().getName();
        String message = t.getLocalizedMessage();
        return message != null ? describeWithMessage(className, message) : className;
    }

    private String describeWithMessage(String className, String message) {
        // Only the message is sanitized; the class name and the frames are written as they are.
        return className + ": " + this.sanitizer.sanitize(message);
    }
}
