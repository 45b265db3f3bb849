package unnamed;

// Stands in for a logger interface (slf4j Logger-like) as NopLogger implements it (compile-only).
public interface LogSink {
    String getName();

    void trace(String message);

    void debug(Object argument, String message);

    void info(String message);

    boolean isEnabled();

    void log(String message, LogCause cause);

    void print(String message, Integer value, Object argument);

    void warn(String message, Exception cause);
}
