package unnamed;

import java.io.Serializable;

/**
 * Shared logger that drops every message. isEnabled always reports false.
 */
public final class NopLogger implements LogSink, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();
    
    @Override
    public final String getName() {
        return "NOP";
    }
    
    @Override
    public final void trace(final String s) {
    }
    
    @Override
    public final void debug(final Object o, final String s) {
    }
    
    @Override
    public final void info(final String s) {
    }
    
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final void log(final String s, final LogCause logCause) {
    }
    
    @Override
    public final void print(final String s, final Integer value, final Object o) {
    }
    
    @Override
    public final void warn(final String s, final Exception ex) {
    }
    
    /**
     * Produces the fully qualified class name followed by "(NOP)".
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(NopLogger.class.getName());
        sb.append("(NOP)");
        return sb.toString();
    }
}
