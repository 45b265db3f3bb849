/*
 * A LogSink that discards everything: every logging method has an empty body, and isEnabled
 * reports false, so a caller that checks it first does no logging work. One shared INSTANCE is
 * used, and its getName returns "NOP".
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements LogSink, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();
    
    @Override
    public final String getName() {
        return "NOP";
    }
    
    @Override
    public final void trace(final String message) {
    }
    
    @Override
    public final void debug(final Object argument, final String message) {
    }
    
    @Override
    public final void info(final String message) {
    }
    
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final void log(final String message, final LogCause logCause) {
    }
    
    @Override
    public final void print(final String message, final Integer value, final Object argument) {
    }
    
    @Override
    public final void warn(final String message, final Exception ex) {
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Produces the fully qualified class name followed by "(NOP)", for example
        // "unnamed.NopLogger(NOP)".
        sb.append(NopLogger.class.getName());
        sb.append("(NOP)");
        return sb.toString();
    }
}
